/*
 * Runs the payment confirmation step of card ordering by routing view callbacks (card request,
 * price, request list, wallet) into one shared CardPaymentConfirmViewState, mostly through entity
 * helpers. The card request and the wallet can arrive in either order, and each arrival calls
 * tryCreateOffer. An offer is created only when both are present, through the plain or the promo
 * interactor depending on the promo code. Confirming sends the current card request id and passes
 * the result to an entity that updates the view state.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.data.api.dto.CardPaymentOfferResponse
import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.ConfirmCardPaymentOfferPromoInteractor
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.CreatePaymentOfferPromoInteractor
import com.syrotra.cards.screens.orderCard.paymentConfirm.domain.entity.CardOrderRequestEntity
import com.syrotra.cards.screens.orderCard.paymentConfirm.domain.entity.CardOrderRequestsEntity
import com.syrotra.cards.screens.orderCard.paymentConfirm.domain.entity.CardPaymentConfirmEntity
import com.syrotra.cards.screens.orderCard.paymentConfirm.domain.entity.CardPriceEntity
import com.syrotra.cards.screens.orderCard.paymentConfirm.domain.entity.CreateCardPaymentOfferEntity
import com.syrotra.cards.screens.orderCard.paymentConfirm.domain.entity.CreateCardPaymentOfferWithPromoEntity
import com.syrotra.cards.screens.orderCard.paymentConfirm.domain.interactor.ConfirmCardPaymentOfferInteractor
import com.syrotra.cards.screens.orderCard.paymentConfirm.domain.interactor.CreateCardPaymentOfferInteractor
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.utils.FormattedString

class CardPaymentConfirmViewModel :
    CommonViewModel<CardPaymentConfirmViewState>(),
    CardPaymentConfirmContract.ViewModel {

    /**
     * These lateinit fields are filled by viewModelComponent.inject in init and must not be read
     * before that.
     */
    lateinit var createCardPaymentOfferInteractor: CreateCardPaymentOfferInteractor
    lateinit var confirmCardPaymentOfferInteractor: ConfirmCardPaymentOfferInteractor
    lateinit var confirmCardPaymentOfferPromoInteractor: ConfirmCardPaymentOfferPromoInteractor
    lateinit var createPaymentOfferPromoInteractor: CreatePaymentOfferPromoInteractor

    init {
        // Injection has to run before setupInteractors, because reading an unassigned lateinit
        // field throws UninitializedPropertyAccessException.
        viewModelComponent.inject(this)
        setupInteractors(
            createCardPaymentOfferInteractor,
            confirmCardPaymentOfferInteractor
        )

        // The pay button starts with the formatted pay label and an empty amount.
        viewState.btnPayText.value =
            FormattedString.pay_amount("")
    }

    override fun initViewState(): CardPaymentConfirmViewState =
        CardPaymentConfirmViewState()

    override fun commonGetViewState(): CardPaymentConfirmViewState = viewState

    override fun onCardOrderRequestLoaded(cardRequest: CardRequest, paymentPromoCode: String?) {
        // The offer attempt that follows reads viewState.cardRequest and paymentPromoCode, so the
        // entity update has to happen first.
        CardOrderRequestEntity.onCardOrderRequestUpdated(viewState, cardRequest, paymentPromoCode)
        tryCreateOffer()
    }

    override fun onCardOrderRequestsUpdated(cardOrderRequests: List<CardRequest>?) {
        CardOrderRequestsEntity.onCardOrderRequestsUpdated(viewState, cardOrderRequests)
    }

    override fun onCardPriceUpdated(cardPrice: CardPrice?) {
        CardPriceEntity.onCardPriceUpdated(viewState, cardPrice)
    }

    override fun onConfirmPayClicked() {
        // With no card request loaded, the confirm call gets an empty id instead of null.
        val requestId = viewState.cardRequest?.cardRequestId ?: ""
        confirmCardPaymentOfferInteractor.confirmCardPaymentOffer(requestId) { body ->
            CardPaymentConfirmEntity.apply(viewState)
        }
    }

    override fun onSelectedWalletUpdated(wallet: Wallet?) {
        // Only the first wallet is stored. Later updates are ignored, so a wallet change never
        // creates a second offer.
        if (viewState.selectedWallet.value == null) {
            viewState.selectedWallet.value = wallet
            tryCreateOffer()
        }
    }

    // Creates an offer once both the wallet and the card request are known; a promo code switches to the promo endpoint.
    private fun tryCreateOffer() {
        // This guard makes whichever input arrives second start the offer. For example, if the
        // wallet arrives first, the call returns here, and the later card request load passes the
        // guard.
        if (viewState.selectedWallet.value == null || viewState.cardRequest == null) return

        // The view state defaults the promo code to "", so both an empty and a null code choose
        // the plain offer endpoint.
        if (viewState.paymentPromoCode.isNullOrEmpty()) {
            createCardPaymentOfferInteractor.createCardPaymentOffer(
                viewState.cardRequest?.cardRequestId,
                viewState.selectedWallet.value?.currency
            ) { paymentOfferBody: CardPaymentOfferResponse ->
                CreateCardPaymentOfferEntity.onOfferCreated(
                    viewState, paymentOfferBody
                )
            }
        } else {
            createPaymentOfferPromoInteractor.createCardPaymentOfferWithPromo(
                viewState.cardRequest?.cardRequestId,
                viewState.selectedWallet.value?.currency ?: "BTC",
                viewState.paymentPromoCode,
                object : JICommonNetworkResponse<CardPaymentOfferResponse> {
                    // Only the success callback is overridden, so this code adds no handling for
                    // failures.
                    override fun onResponseSuccess(cardPaymentOfferResponse: CardPaymentOfferResponse) {
                        CreateCardPaymentOfferWithPromoEntity.onOfferCreated(
                            viewState,
                            cardPaymentOfferResponse
                        )
                    }
                })
        }
    }
}
