/*
 * Runs the pay-in confirmation screen. It seeds the view state with the initial offer and
 * re-requests the offer each time the offer updater emits. When the user buys, it asks for a CVV,
 * pays, and then passes URLs from the payment flow to the server callback when PayCallbackEntity
 * says so. Every result is written into LiveData fields of the shared view state, either directly
 * or through OfferEntity and PayCallbackEntity.
 */
package com.syrotra.transactions.screens.payin.confirmation.presentation

import androidx.lifecycle.Transformations
import com.syrotra.common.data.api.payIn.dto.PayinFingerprint
import com.syrotra.common.data.api.payIn.dto.offer.PayInOfferResponse
import com.syrotra.common.data.api.payIn.dto.pay.PayOfferResponse
import com.syrotra.common.data.api.payIn.dto.payCallback.PayinCallbackResponse
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.payin.confirmation.domain.PayinConfirmationInteractor
import com.syrotra.transactions.screens.payin.confirmation.domain.dto.PayinConfirmationInitDto
import com.syrotra.transactions.screens.payin.confirmation.domain.entity.OfferEntity
import com.syrotra.transactions.screens.payin.confirmation.domain.entity.PayCallbackEntity
import javax.inject.Inject

class PayinConfirmationViewModel :
    CommonViewModel<PayinConfirmationViewState>() {
    @Inject
    lateinit var payinConfirmInteractor: PayinConfirmationInteractor

    /**
     * Injection must run first, since setupInteractors and updateOffer read the lateinit
     * interactor, which throws if still unset. Transformations.map is lazy, so offers are only
     * re-requested while something observes offerLoader.
     */
    init {
        getViewModelComponent().inject(this)
        setupInteractors(payinConfirmInteractor)
        // Every tick of the offer updater re-requests the offer
        viewState.offerLoader = Transformations.map(viewState.offerUpdater) { updateOffer() }
    }

    /**
     * If the offer id, amount, calculated amount or wallet is still null, this returns without
     * starting the loading indicator or making a request.
     */
    private fun updateOffer() {
        viewState.apply {
            val offerId = offerResponse.value?.offerId ?: return
            val amount = amountFrom.value ?: return
            val sumTo = calculatedAmountTo.value ?: return
            val wallet = selectedWallet.value ?: return
            onStartLoading()
            val currency = wallet.currency ?: ""
            payinConfirmInteractor.updateOffer(offerId,
                amount,
                primaryCurrency,
                sumTo.toString(),
                currency,
                object : JICommonNetworkResponse<PayInOfferResponse> {
                    // A refreshed offer goes through the same entity call as the initial offer in
                    // setup, so it replaces the stored offer.
                    override fun onResponseSuccess(response: PayInOfferResponse) {
                        OfferEntity.offerLoadSuccess(viewState, response)
                        onFinishLoading()
                    }
                },
                object : JICommonNetworkErrorResponse {
                    override fun onResponseError(e: ApiError) {
                        this@PayinConfirmationViewModel.onError(e)
                        onFinishLoading()
                    }
                })
        }
    }

    /**
     * Only posts a one-shot Unit event to show the CVV dialog. Opening the CVV screen is done
     * separately by navigateToCvv.
     */
    fun buyButton() {
        viewState.showCvvDialog.postValue(Unit)
    }

    fun doOnCancel() {
        PayCallbackEntity.doOnCancel(viewState)
    }

    /**
     * PayCallbackEntity decides which URLs need the server callback. The offer id is
     * force-unwrapped, so this throws if no offer has been loaded.
     */
    fun handleUrl(url: String) {
        viewState.apply {
            if (PayCallbackEntity.isNeedToExecute(
                    viewState,
                    url
                )
            ) {
                payinConfirmInteractor.payCallback(offerResponse.value!!.offerId,
                    object : JICommonNetworkResponse<PayinCallbackResponse> {
                        override fun onResponseSuccess(response: PayinCallbackResponse) {
                            PayCallbackEntity.handleResponse(viewState, url, response)
                        }
                    },
                    object : JICommonNetworkErrorResponse {
                        override fun onResponseError(e: ApiError) {
                            PayCallbackEntity.handleErrorResponse(viewState, e)
                        }
                    })
            }
        }
    }

    fun navigateToCvv() {
        // Uses value rather than postValue, so this must be called on the main thread.
        viewState.navigateToDto.value =
            NavigationDto(R.id.inputCvvDialog)
    }

    fun onCvvEntered(cvv: String) {
        viewState.apply {
            // Back press is disabled and the updater is stopped before paying, so the offer is not
            // refreshed while the payment is in flight.
            isAllowBackPress = false
            val offerId = offerResponse.value!!.offerId
            OfferEntity.stopOfferUpdater(this)
            onStartLoading()
            payinConfirmInteractor.pay(
                offerId,
                cvv,
                PayinFingerprint.build(),
                object : JICommonNetworkResponse<PayOfferResponse> {
                    // The payment result is posted for observers. Follow-up URLs from the payment
                    // page then come back through handleUrl.
                    override fun onResponseSuccess(response: PayOfferResponse) {
                        payOffer.postValue(response)
                        onFinishLoading()
                    }
                },
                object : JICommonNetworkErrorResponse {
                    override fun onResponseError(e: ApiError) {
                        PayCallbackEntity.handleErrorResponse(viewState, e)
                    }
                }
            )
        }
    }

    /**
     * Data may be null. The initial offer response is then passed on as null, and the offer fields
     * stay empty, so updateOffer returns early.
     */
    fun setup(data: PayinConfirmationInitDto?) {
        viewState.apply {
            initData.postValue(data)
            OfferEntity.offerLoadSuccess(this, data?.payinOfferResponse)
        }
    }

    /**
     * Supplies the view state instance that viewState refers to.
     */
    override fun initViewState(): PayinConfirmationViewState =
        PayinConfirmationViewState()

    companion object {
        const val BACK_KEY = "PayinConfirmViewModel_back"
    }
}
