/*
 * Drives the cancel-order screen by keeping the request id in its view state and asking the
 * injected interactor to cancel the payment. The whole view state goes to the interactor. On
 * success the entity posts back navigation, and on an API error the common onError handler gets
 * the error. The fragment calls setupRequestId during setup, before either button can be clicked.
 */
package com.syrotra.cards.screens.orderCard.cancel.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.data.api.dto.WallettoCancelPaymentResponse
import com.syrotra.cards.screens.main.domain.interactors.WallettoCardsInteractor
import com.syrotra.cards.screens.orderCard.cancel.domain.entity.CancelWallettoOrderEntity
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import javax.inject.Inject

class CardOrderCancellationViewModel : CommonViewModel<CardOrderCancellationViewState>(),
    CardOrderCancellationContract.ViewModel {

    override fun initViewState() = CardOrderCancellationViewState()

    override fun commonGetViewState() = viewState

    @Inject
    lateinit var wallettoCardsInteractor: WallettoCardsInteractor

    init {
        // Injection runs in init, so the interactor is set before cancelOrder can be called.
        viewModelComponent.inject(this)
    }

    override fun cancelOrder() {
        wallettoCardsInteractor.cancelWallettoPayment(
            viewState,
            object : JICommonNetworkResponse<WallettoCancelPaymentResponse> {
                override fun onResponseSuccess(response: WallettoCancelPaymentResponse) {
                    CancelWallettoOrderEntity.apply(viewState)
                }
            }, object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError) {
                    onError(e)
                }
            })
    }

    fun setupRequestId(cardRequestId: String?) {
        with(viewState) {
            this.cardRequestId = cardRequestId
        }
    }

}
