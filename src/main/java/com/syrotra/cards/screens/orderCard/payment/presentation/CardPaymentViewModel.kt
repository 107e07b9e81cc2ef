/*
 * Drives the card-order payment screen: it loads wallets, fetches a price offer for the card
 * request in the selected wallet's currency (with or without a promo code), and starts payment.
 * Results from the injected interactors arrive through success and error callbacks and are written
 * into the shared view state, mostly through the entity helpers. The card request and the filtered
 * wallet list must both be in the view state before any offer is requested. When a promo makes the
 * payment free, payment becomes a create call followed by a confirm call.
 */
package com.syrotra.cards.screens.orderCard.payment.presentation

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.data.api.dto.CardPaymentOfferResponse
import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.data.api.dto.WallettoCardPaymentOfferConfirmResponse
import com.syrotra.cards.screens.orderCard.payment.domain.entity.CardOrderRequestEntity
import com.syrotra.cards.screens.orderCard.payment.domain.entity.CardPaymentEntity
import com.syrotra.cards.screens.orderCard.payment.domain.entity.CardPaymentOfferEntity
import com.syrotra.cards.screens.orderCard.payment.domain.entity.CardPriceEntity
import com.syrotra.cards.screens.orderCard.payment.domain.entity.CardPricePromoEntity
import com.syrotra.cards.screens.orderCard.payment.domain.entity.SelectWalletEntity
import com.syrotra.cards.screens.orderCard.payment.domain.entity.WalletsEntity
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.CardPaymentOfferInteractor
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.CardPaymentOfferPromoInteractor
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.ConfirmCardPaymentOfferPromoInteractor
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.CreatePaymentOfferPromoInteractor
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonWalletsInteractor
import com.syrotra.common.utils.FormattedString
import javax.inject.Inject

class CardPaymentViewModel :
    CommonViewModel<CardPaymentViewState>(),
    CardPaymentContract.ViewModel {

    @Inject
    lateinit var walletsInteractor: CommonWalletsInteractor

    @Inject
    lateinit var cardPaymentOfferInteractor: CardPaymentOfferInteractor

    @Inject
    lateinit var cardOrderPromoInteractor: CardPaymentOfferPromoInteractor

    @Inject
    lateinit var createPaymentOfferPromoInteractor: CreatePaymentOfferPromoInteractor

    @Inject
    lateinit var confirmCardPaymentOfferPromoInteractor: ConfirmCardPaymentOfferPromoInteractor

    init {
        // Injection has to run before setupInteractors, because reading a lateinit field before it
        // is assigned throws.
        viewModelComponent.inject(this)
        setupInteractors(
            walletsInteractor,
            cardPaymentOfferInteractor,
            cardOrderPromoInteractor,
            createPaymentOfferPromoInteractor,
            confirmCardPaymentOfferPromoInteractor
        )
    }

    /**
     * Stores the request first, because reloadCardPaymentOffer reads viewState.cardRequest and
     * returns early while it is null.
     */
    override fun onCardOrderRequestLoaded(cardOrderRequest: CardRequest) {
        CardOrderRequestEntity.onCardOrderRequestUpdated(viewState, cardOrderRequest)
        reloadCardPaymentOffer()
    }

    override fun onCardPriceUpdated(cardPrice: CardPrice?) {
        CardPriceEntity.onCardPriceUpdated(viewState, cardPrice)
    }

    override fun onConfirmTermsOfTheOfferClicked() {
        navigationManager.navigateTo(R.id.cardPaymentConfirmFragment)
    }

    /**
     * A paid order only fires continuePayment and leaves the actual payment to whoever observes
     * it. A free (promo) order is settled here by the two chained calls below.
     */
    override fun onPayClicked() {
        if (viewState.isPaymentFree.not()) {
            viewState.continuePayment.call()
            return
        }


        // With no selected wallet the currency falls back to the literal "BTC". The same fallback
        // is used by every offer call in this class.
        createPaymentOfferPromoInteractor.createCardPaymentOfferWithPromo(
            viewState.cardRequest?.cardRequestId,
            viewState.selectedWallet.value?.currency ?: "BTC",
            viewState.promoCode,
            object : JICommonNetworkResponse<CardPaymentOfferResponse> {
                override fun onResponseSuccess(response: CardPaymentOfferResponse) {
                    // Confirmation starts only after creation succeeds. It sends just the card
                    // request id and does not read the creation response.
                    confirmCardPaymentOfferPromoInteractor.confirmCardPaymentOffer(
                        viewState.cardRequest?.cardRequestId,
                        object : JICommonNetworkResponse<WallettoCardPaymentOfferConfirmResponse> {
                            override fun onResponseSuccess(response: WallettoCardPaymentOfferConfirmResponse) {
                                // A new Any() is assigned each time, so every confirmation is a
                                // fresh value for observers.
                                viewState.onPaymentWithPromoConfirmed.value = Any()
                            }
                        })
                }
            })
    }

    override fun onPayLaterClicked() {
        navigationManager.navigateTo(R.id.bottom_menu_card)
    }

    override fun onTopUpClicked() {
        navigationManager.navigateToPayinByCard(viewState.selectedWallet.value)
    }

    override fun onWalletSelected(wallet: Wallet?) {
        SelectWalletEntity.apply(viewState, wallet)
    }

    override fun reloadRates() {
        reloadCardPaymentOffer()
    }

    /**
     * The pay label and payment fields are cleared before the request, so old amounts are not
     * shown while wallets reload. This method never requests an offer itself.
     */
    override fun reloadWallets() {
        viewState.btnPayText.value = FormattedString.pay_amount("")
        CardPaymentEntity.clearVS(viewState)
        walletsInteractor.getAndUpdateCachedWallets(object : JICommonNetworkResponse<WalletResponse> {
            override fun onResponseSuccess(response: WalletResponse) {
                WalletsEntity.onWalletsLoaded(viewState, response)
            }
        })
    }

    /**
     * Does nothing until both the card request and the filtered wallets are present, so calls made
     * earlier are simply dropped. A promo code of null or "" takes the standard branch. For
     * example, after a failed promo the code becomes null, so the next reload asks for the
     * standard offer.
     */
    private fun reloadCardPaymentOffer() {
        if (viewState.cardRequest == null || viewState.filteredWallets == null) {
            return
        }

        if (viewState.promoCode.isNullOrEmpty()) {

            // standard payment
            cardPaymentOfferInteractor.getCardOffer(
                viewState.cardRequest?.cardRequestId,
                viewState.selectedWallet.value?.currency ?: "BTC",
                object : JICommonNetworkResponse<CardPaymentOfferResponse> {
                    override fun onResponseSuccess(response: CardPaymentOfferResponse) {
                        CardPaymentOfferEntity.onCardPaymentOfferUpdated(viewState, response)
                    }
                },
                object : JICommonNetworkErrorResponse {
                    override fun onResponseError(e: ApiError) {
                        // The pay button stays disabled after a failed offer until a later
                        // successful response changes the state.
                        viewState.isBtnPayEnabled.value = false
                        onError(e)
                    }
                })

            return
        }

        // promo code payment
        cardOrderPromoInteractor.applyPromoCode(
            viewState.cardRequest?.cardRequestId,
            viewState.selectedWallet.value?.currency ?: "BTC",
            viewState.promoCode,
            object : JICommonNetworkResponse<CardPaymentOfferResponse> {
                override fun onResponseSuccess(response: CardPaymentOfferResponse) {
                    CardPricePromoEntity.onPromoCodeApplied(viewState, response)
                }
            },
            object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError) {
                    // A rejected stored promo is dropped together with the free flag. Later
                    // reloads then take the standard branch instead of retrying the same code.
                    viewState.isPaymentFree = false
                    viewState.promoCode = null
                    viewState.isBtnPayEnabled.value = false
                    onError(e)
                }
            }
        )


    }

    override fun resetPayment() {
        CardPricePromoEntity.clearPaymentPromo(viewState)
    }

    /**
     * Tries a code typed by the user. It is kept in the view state only after the server accepts
     * it, so reloadCardPaymentOffer keeps using the previous state until then.
     */
    override fun tryPromoCode(promoCode: String) {
        cardOrderPromoInteractor.applyPromoCode(
            viewState.cardRequest?.cardRequestId,
            viewState.selectedWallet.value?.currency ?: "BTC",
            promoCode,
            object : JICommonNetworkResponse<CardPaymentOfferResponse> {
                override fun onResponseSuccess(response: CardPaymentOfferResponse) {
                    // The code is stored before the price is applied and the success event fires,
                    // so observers already see the accepted code.
                    viewState.promoCode = promoCode
                    CardPricePromoEntity.onPromoCodeApplied(viewState, response)
                    viewState.onPromoSuccess.call()
                }
            },
            object : JICommonNetworkErrorResponse {
                // A failed attempt only clears the code and the free flag and fires onPromoFailed.
                // Unlike a failed reload, it does not disable the pay button or call onError.
                override fun onResponseError(e: ApiError) {
                    viewState.isPaymentFree = false
                    viewState.promoCode = null
                    viewState.onPromoFailed.call()
                }
            }
        )
    }

    override fun commonGetViewState(): CardPaymentViewState {
        return viewState
    }

    /**
     * Returns a fresh, empty state. Data appears in it only as the callbacks above fill it in.
     */
    override fun initViewState(): CardPaymentViewState {
        return CardPaymentViewState()
    }
}
