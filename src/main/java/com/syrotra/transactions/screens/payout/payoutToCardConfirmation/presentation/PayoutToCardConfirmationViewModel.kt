/*
 * Runs the confirmation step of a payout to a card. It takes the initial offer passed in,
 * refreshes it while the screen is open, then pays the offer and opens a shared result screen.
 * setup seeds the view state through OfferEntity. Each emission of the view state's offerUpdater
 * asks the interactor for the offer again. buyButton stops that updater before paying. Success,
 * pending, failure and network errors each end in showResult, which hands a CommonOperationResult
 * to the operation result fragment.
 */
package com.syrotra.transactions.screens.payout.payoutToCardConfirmation.presentation

import android.os.Bundle
import androidx.lifecycle.Transformations
import com.syrotra.common.data.api.payoutToCard.data.PayoutDataCard
import com.syrotra.common.data.api.payoutToCard.offer.PayoutToCardOfferResponse
import com.syrotra.common.data.api.payoutToCard.pay.OperationPayStatus
import com.syrotra.common.data.api.payoutToCard.pay.PayOfferPayoutToCardResponse
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.PayoutToCardInteractor
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.ProfitableEventArgs
import com.syrotra.common.screens.operationResult.domain.dto.CommonOperationResult
import com.syrotra.common.screens.operationResult.domain.dto.OperationErrorData
import com.syrotra.common.screens.operationResult.domain.dto.OperationResultData
import com.syrotra.common.screens.operationResult.domain.dto.ResultStyle
import com.syrotra.common.screens.operationResult.presentation.OperationResultFeature
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.dto.PayoutToCardConfirmationBackDto
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.dto.PayoutToCardConfirmationInitDto
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.entity.OfferEntity
import javax.inject.Inject

class PayoutToCardConfirmationViewModel() : CommonViewModel<PayoutToCardConfirmationViewState>() {

    @Inject
    lateinit var payoutToCardInteractor: PayoutToCardInteractor


    companion object {
        const val BACK_KEY = "PayoutConfirmationViewModel_back"
    }

    init {
        // Injection has to run first, because setupInteractors reads the lateinit interactor, and
        // reading it earlier would throw.
        getViewModelComponent().inject(this)

        setupInteractors(payoutToCardInteractor)

        // Every tick of the offer updater refreshes the offer.
        getViewState().offerLoader = Transformations.map(getViewState().offerUpdater) {
            // updateOffer returns Unit, so offerLoader carries no data. Transformations.map only
            // runs while offerLoader has an active observer, so offers refresh only while the view
            // observes it.
            updateOffer()
        }
    }

    fun showError(errorMsg: String?) {
        // Posts an empty back DTO before navigating. Both a FAILURE or null pay status and a
        // network error end here; for the first, errorMsg is null and the result screen gets no
        // message.
        getViewState().backData.value = PayoutToCardConfirmationBackDto()
        showResult(
            CommonOperationResult(OperationResultFeature.Payout, errorData = OperationErrorData(errorMsg))
        )
    }

    private fun updateOffer() {
        val viewState = getViewState()
        // If any of these four values is missing, the refresh is skipped before onStartLoading, so
        // no loading state is left open.
        val offerResponse: PayoutToCardOfferResponse = viewState.offerResponse.value ?: return
        val amountFrom: String = viewState.amountFrom.value ?: return
        val wallet: Wallet = viewState.selectedWallet.value ?: return
        val selectedCard: PayoutDataCard = viewState.selectedCard.value ?: return
        onStartLoading()

        // A null wallet currency is sent as an empty string, and the amount text goes through
        // toBigDecimalSafe instead of a plain parse.
        payoutToCardInteractor.updateOffer(
            offerId = offerResponse.offerId,
            cardId = selectedCard.cardId,
            amount = amountFrom.toBigDecimalSafe(),
            fromCurrency = wallet.currency ?: "",
            toCurrency = viewState.primaryCurrency,
            callback = object : JICommonNetworkResponse<PayoutToCardOfferResponse> {
                override fun onResponseSuccess(response: PayoutToCardOfferResponse) {
                    // A refreshed offer replaces the state through the same path as setup. Both
                    // callbacks call onFinishLoading to pair with the onStartLoading above.
                    OfferEntity.offerLoadSuccess(getViewState(), response)
                    onFinishLoading()
                }
            },
            errorCallback = object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError) {
                    onError(e)
                    onFinishLoading()
                }
            }
        )
    }


    fun buyButton() {
        val viewState = getViewState()
        // Back navigation is blocked while the payment request is in flight.
        viewState.isAllowBack.value = false
        OfferEntity.stopOfferUpdater(viewState)

        payoutToCardInteractor.pay(
            offerId = viewState.offerResponse.value!!.offerId,
            callback = object : JICommonNetworkResponse<PayOfferPayoutToCardResponse> {
                override fun onResponseSuccess(res: PayOfferPayoutToCardResponse) {
                    // Only a response that arrives, whatever its status, marks the confirmation
                    // fragment for popping; the network error path below does not set it.
                    viewState.popBackStack.value = R.id.payoutToCardConfirmationFragment
                    when (res.status) {
                        OperationPayStatus.SUCCESS -> showSuccess(res)
                        OperationPayStatus.PENDING -> showPending(res)
                        // A missing status is handled like FAILURE, as a generic error with no
                        // message.
                        OperationPayStatus.FAILURE, null -> showError(null)
                    }
                }
            },
            errorCallback = object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError) {
                    showError(e.message)
                }
            }
        )
    }

    fun showSuccess(response: PayOfferPayoutToCardResponse) {
        val viewState = getViewState()
        // The payout's source side (amountFrom, currencyFrom) is reported as crypto, and the card
        // side (amountTo, currencyTo) as fiat. The amounts are sent as strings.
        val profitableEventArgs = ProfitableEventArgs(
            amountFiat = response.amountTo.toString(),
            currencyFiat = response.currencyTo,
            amountCrypto = response.amountFrom.toString(),
            currencyCrypto = response.currencyFrom
        )
        analyticsPresenter.sendEventWithCountCount(
            AnalyticEvents.FEATURE_WITHDRAW_TO_CARD_DONE,
            AnalyticsType.AMPLITUDE_AND_VERO,
            profitableEventArgs
        )

        showResult(
            CommonOperationResult(
                OperationResultFeature.Payout, resultData = OperationResultData(
                    type = SyrotraTransactions.getString(R.string.payout_card),
                    maskedCardNumber = (viewState.selectedCard.value!!).maskedPan,
                    inputAmount = response.amountFrom,
                    inputCurrency = response.currencyFrom,
                    resultAmount = response.amountTo,
                    resultCurrency = response.currencyTo,
                    style = ResultStyle.Outcome
                )
            )
        )
    }

    fun showPending(response: PayOfferPayoutToCardResponse) {
        val viewState = getViewState()
        // Differs from showSuccess in three ways: it fills pendingData instead of resultData, uses
        // the Pending style and sends no analytics event.
        showResult(
            CommonOperationResult(
                OperationResultFeature.Payout, pendingData = OperationResultData(
                    type = SyrotraTransactions.getString(R.string.payout_card),
                    maskedCardNumber = (viewState.selectedCard.value!!).maskedPan,
                    inputAmount = response.amountFrom,
                    inputCurrency = response.currencyFrom,
                    resultAmount = response.amountTo,
                    resultCurrency = response.currencyTo,
                    style = ResultStyle.Pending
                )
            )
        )
    }

    private fun showResult(result: CommonOperationResult) {
        val args = Bundle().apply {
            // The whole result travels in the Bundle as a Serializable under the fragment's
            // argument key.
            putSerializable(OperationResultFragment.ARG_COMMON_OPERATION_RESULT, result)
        }
        navigationManager.navigateTo(R.id.operationResultFragment, args)
    }

    fun setup(initDto: PayoutToCardConfirmationInitDto?) {
        // postValue delivers initData later on the main thread, while offerLoadSuccess below
        // updates the state at once. A null DTO, or one without an offer, stops after posting.
        getViewState().initData.postValue(initDto)

        val initOfferEntity = initDto?.payoutOfferResponse
        OfferEntity.offerLoadSuccess(getViewState(), initOfferEntity ?: return)
    }

    /**
     * Each view model starts with a fresh, empty view state.
     */
    override fun initViewState(): PayoutToCardConfirmationViewState = PayoutToCardConfirmationViewState()

}
