/*
 * Drives the confirmation step of sending crypto by wallet address or by phone, with
 * SendConfirmViewModel as the state shared by every step. setup stores the inputs, passes the
 * request through SendCryptoRequestEntity.apply and opens the matching confirm view. sendCrypto
 * then submits viewModel.sendCryptoRequest, so that request must be set first or the force-unwrap
 * throws. On success the presenter fills the view model from the response, logs an analytics
 * event, hands a non-empty phone to the local phone store and shows either the email-link notice
 * or the success view. onResume shows the success view again once a send has succeeded.
 */
package com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation

import com.syrotra.common.data.api.sendCrypto.send.SendCryptoRequest
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoResponse
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.OperationType
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.domain.interactors.SendCryptoInteractor
import com.syrotra.common.phones.domain.LocalPhonesInteractor
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.ProfitableEventArgs
import com.syrotra.common.presentation.presentors.CommonPresenter
import com.syrotra.transactions.screens.sendByWallet.sendConfirm.domain.entity.OperationResultEntity
import com.syrotra.transactions.screens.sendByWallet.sendConfirm.domain.entity.SendCryptoRequestEntity
import java.math.BigDecimal

class SendConfirmPresenter constructor(private val sendCryptoInteractor: SendCryptoInteractor, private val localPhonesInteractor: LocalPhonesInteractor) : CommonPresenter<SendConfirmContract.View, CommonInteractor>(sendCryptoInteractor),
    SendConfirmContract.Presenter {
    override val viewModel: SendConfirmViewModel = SendConfirmViewModel()

    /**
     * Does nothing until a send has succeeded, so resuming the confirm screen beforehand leaves it
     * unchanged.
     */
    override fun onResume() {
        if (viewModel.showSuccess)
            view?.showSuccess(viewModel)
    }

    override fun sendCrypto() {
        // Back is blocked while the request is in flight; only the error callback turns it back
        // on, so after success it stays false.
        viewModel.isAllowBack = false
        sendCryptoInteractor.sendCrypto(viewModel.sendCryptoRequest!!, object : JICommonNetworkResponse<SendCryptoResponse> {
            override fun onResponseSuccess(response: SendCryptoResponse) {
                OperationResultEntity.apply(viewModel, response)

                val sendCryptoRequest = viewModel.sendCryptoRequest
                // A missing amount or rate counts as 1: an amount of 0.5 with a null rate gives
                // 0.5, and a null request with a rate of 2 gives 2.
                val amount = sendCryptoRequest?.amount ?: BigDecimal.ONE
                val rate = viewModel.rate ?: BigDecimal.ONE
                val amountUsd = amount * rate

                // With no request the event gets default ProfitableEventArgs; a null currency or
                // amount becomes an empty string.
                val args = sendCryptoRequest?.let {
                    ProfitableEventArgs(
                            amountUsd.toString(),
                            viewModel.primaryCurrency ?: "",
                            it.amount?.toString() ?: "",
                            it.currency ?: "")
                } ?: ProfitableEventArgs()

                // Only address and phone transfers log an event; any other type, or a null one,
                // logs nothing.
                viewModel.operationType?.let { operationType ->
                    when (operationType) {
                        OperationType.TransferAddress -> analyticsPresenter.sendEvent(AnalyticEvents.FEATURE_SEND_BY_WALLET_DONE,
                                AnalyticsType.AMPLITUDE_AND_VERO, args)
                        OperationType.TransferMobile -> analyticsPresenter.sendEvent(AnalyticEvents.FEATURE_SEND_BY_PHONE_DONE,
                                AnalyticsType.AMPLITUDE_AND_VERO, args)
                        else -> {
                        }
                    }
                }

                viewModel.sendCryptoRequest?.let {
                    val phone = it.phone
                    // Both callbacks of addPhone are empty, so its outcome never changes what the
                    // user sees.
                    if (phone != null && phone.isNotEmpty()) {
                        localPhonesInteractor.addPhone(phone, object : JICommonNetworkResponse<Long> {
                            override fun onResponseSuccess(response: Long?) {
                            }
                        }, object : JICommonNetworkErrorResponse {
                            override fun onResponseError(error: ApiError) {
                            }
                        })
                    }
                }

                // The flag is set before the view call so that onResume can repeat success; a null
                // operationResult or sendConfirmation counts as false and shows the success view.
                viewModel.showSuccess = true
                if (viewModel.operationResult?.sendConfirmation == true)
                    view?.showEmailLinkSent()
                else
                    view?.showSuccess(viewModel)
            }
        }, object : JICommonNetworkErrorResponse {
            override fun onResponseError(error: ApiError) {
                // The user may leave again after a failed send; showing the error is left to the
                // inherited onError.
                viewModel.isAllowBack = true
                onError(error)
            }
        })
    }

    override fun setup(selectedWallet: Wallet?, sendCryptoRequest: SendCryptoRequest?, rate: BigDecimal?, primaryCurrency: String?,
            operationType: OperationType?, receiverWalletCurrency: String?) {
        viewModel.selectedWallet = selectedWallet
        viewModel.rate = rate
        viewModel.primaryCurrency = primaryCurrency
        viewModel.operationType = operationType
        viewModel.receiverWalletCurrency = receiverWalletCurrency

        // The request is handed to SendCryptoRequestEntity.apply rather than assigned here, yet
        // sendCrypto later reads viewModel.sendCryptoRequest.
        SendCryptoRequestEntity.apply(viewModel, sendCryptoRequest)
        // This picks the confirm view; any other operation type, or null, opens nothing.
        viewModel.operationType?.let { operationType ->
            when (operationType) {
                OperationType.TransferAddress -> view?.showConfirmByWallet(viewModel)
                OperationType.TransferMobile -> view?.showConfirmByPhone(viewModel)
                else -> {
                }
            }
        }
    }
}
