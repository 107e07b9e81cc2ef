/*
 * Drives the mobile top-up confirmation screen, keeping its state in a TopupMobileConfirmViewState
 * and reaching the network through TopupMobileInteractor. On creation it injects the interactor,
 * links offerLoader to offerUpdater so that updater values trigger updateOffer, and starts
 * OfferEntity's updater. setup must then supply the init DTO, or the screen closes. updateOffer
 * refreshes the offer, and sendCrypto pays it and routes to the operation result screen by posting
 * a NavigationDto. Cancel and failure both store an empty back DTO.
 */
package com.syrotra.transactions.screens.topupMobile.confirm.presentation

import android.os.Bundle
import androidx.lifecycle.Transformations
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.syrotra.transactions.R
import com.syrotra.transactions.common.data.api.topupMobile.pay.TopupMobileOfferPayResponse
import com.syrotra.transactions.common.data.api.topupMobile.updateOffer.UpdateTopupMobileOfferResponse
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.topupMobile.confirm.domain.entity.OfferEntity
import com.syrotra.transactions.screens.topupMobile.confirm.domain.entity.OfferResultEntity
import com.syrotra.transactions.screens.topupMobile.confirm.dto.TopupMobileConfirmationBackDto
import com.syrotra.transactions.screens.topupMobile.confirm.dto.TopupMobileConfirmationInitDto
import com.syrotra.transactions.screens.topupMobile.domain.interactor.TopupMobileInteractor
import java.io.Serializable
import java.math.BigDecimal
import javax.inject.Inject

class TopupMobileConfirmViewModel : CommonViewModel<TopupMobileConfirmViewState>() {
    companion object {
        const val BACK_KEY = "TopupMobileConfirmationViewModel_back"
    }

    @Inject
    lateinit var topupMobileInteractor: TopupMobileInteractor

    init {
        // Injection must run before setupInteractors, because topupMobileInteractor is lateinit
        // and reading it earlier throws.
        viewModelComponent.inject(this)
        setupInteractors(topupMobileInteractor)

        // Transformations.map runs its function only while offerLoader has an active observer, so
        // offers refresh only while the screen observes it; the mapped value itself is just Unit.
        viewState.offerLoader = Transformations.map(viewState.offerUpdater) { updateOffer() }

        OfferEntity.startOfferUpdater(viewState)
    }

    override fun initViewState(): TopupMobileConfirmViewState = TopupMobileConfirmViewState()

    fun setup(initDto: TopupMobileConfirmationInitDto?) {
        // A null initDto starts closing and is not written to the view state below.
        if (initDto == null) {
            waitAndClose()
            return
        }
        viewState.initDto.value = initDto
    }

    /**
     * Returns without a request when wallet, phone, amount or offerId is missing. A missing preset
     * id is sent as "-1", and a wallet with a null currency sends an empty string.
     */
    fun updateOffer() {
        val wallet: Wallet = viewState.selectedWallet.value ?: return
        val phone = viewState.phone.value ?: return
        val presetId = viewState.presetId.value ?: "-1"
        val amount: BigDecimal = viewState.cryptoAmount.value ?: return
        val offerId = viewState.offerId.value ?: return

        viewState.offerIsUpdating.value = true

        topupMobileInteractor.updateOffer(amount, wallet.currency ?: "", offerId, phone, presetId,
                object : JICommonNetworkResponse<UpdateTopupMobileOfferResponse> {
                    override fun onResponseSuccess(netResponse: UpdateTopupMobileOfferResponse) {
                        OfferEntity.offerLoadSuccess(viewState, netResponse)
                    }
                },
                object : JICommonNetworkErrorResponse {
                    override fun onResponseError(apiError: ApiError) {
                        onError(apiError)
                    }
                })
    }

    /**
     * Unlike showSuccess, this stores an empty back DTO before opening the result screen.
     */
    internal fun showFailed() {
        viewState.backData.value = TopupMobileConfirmationBackDto()
        showResult()
    }

    /**
     * Passes the current operationResult, possibly null, to the result fragment as its old
     * operation result. Navigation is requested through navigateToDto instead of being done here.
     */
    private fun showResult() {
        val destinationScreenId = R.id.operationResultFragment
        val bundle = Bundle().apply {
            putSerializable(OperationResultFragment.ARG_OLD_OPERATION_RESULT, viewState.operationResult.value as Serializable?)
        }
        val destination = NavigationDto(destinationScreenId, bundle)
        viewState.navigateToDto.value = destination
    }

    internal fun showSuccess() {
        showResult()
    }

    fun doOnCancel() {
        // backData is written before backNavigation, so it is already set when observers of
        // backNavigation run.
        viewState.backData.value = TopupMobileConfirmationBackDto()
        viewState.backNavigation.value = true
    }

    /**
     * Needs both offerId and phone, otherwise nothing happens. Back navigation is disabled before
     * loading starts.
     */
    fun sendCrypto() {
        val offerId: String = viewState.offerId.value ?: return
        val phone: String = viewState.phone.value ?: return
        viewState.isAllowBack = false
        onStartLoading()
        topupMobileInteractor.topupOrderPay(offerId, phone,
                object : JICommonNetworkResponse<TopupMobileOfferPayResponse> {
                    override fun onResponseSuccess(netResponse: TopupMobileOfferPayResponse) {
                        // Only a status of exactly "approved" counts as success. The flag is
                        // written before OfferResultEntity.apply, so the view state already holds
                        // the outcome when apply receives it.
                        viewState.isOfferSuccess.value = netResponse.status == "approved"
                        OfferResultEntity.apply(viewState)
                        if (netResponse.status == "approved") {
                            // Loading is finished and the analytics event is sent only on the
                            // approved path.
                            onFinishLoading()
                            analyticsPresenter.sendEventWithCountCount(AnalyticEvents.FEATURE_MOBILE_TOPUPS_DONE)
                            showSuccess()
                        } else {
                            showFailed()
                        }
                    }
                },
                object : JICommonNetworkErrorResponse {
                    override fun onResponseError(apiError: ApiError) {
                        // After onError handles a network error, the user is still sent to the
                        // result screen as a failure.
                        onError(apiError)
                        showFailed()
                    }
                })
    }
}
