/*
 * Drives the card-ordering flow by writing into one CardOrderViewState that the entity helpers
 * read and update. setup runs first: it loads the profile, and only inside that callback fetches
 * prices and existing card requests. Order actions go through prepareRequest, which makes sure a
 * card order request exists before the step-specific action runs. If no request exists,
 * prepareRequest creates one over the network first. Interactor callbacks change the view state
 * directly. Nothing here orders the price and request responses against each other.
 */
package com.syrotra.cards.screens.orderCard.main.presentation

import android.content.Context
import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.data.api.dto.CreateCardOrderRequest
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.orderCard.main.domain.dto.CardOrderStep
import com.syrotra.cards.screens.orderCard.main.domain.entity.CardOrderEntity
import com.syrotra.cards.screens.orderCard.main.domain.entity.CardOrderProfileEntity
import com.syrotra.cards.screens.orderCard.main.domain.entity.OrderAddressEntity
import com.syrotra.cards.screens.orderCard.main.domain.entity.OrderPaymentEntity
import com.syrotra.cards.screens.orderCard.selectCard.domain.entity.CardOrderRequestsEntity
import com.syrotra.cards.screens.orderCard.selectCard.domain.entity.CardPricesEntity
import com.syrotra.cards.screens.orderCard.selectCard.domain.interactors.CardPricesInteractor
import com.syrotra.cards.screens.orderCard.selectCard.domain.interactors.CardRequestsInteractor
import com.syrotra.cards.screens.orderCard.selectCard.domain.interactors.CreateCardRequestInteractor
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.ProfileInteractor
import javax.inject.Inject

class CardOrderViewModel : CommonViewModel<CardOrderViewState>(), CardOrderContract.ViewModel {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var cardPricesInteractor: CardPricesInteractor

    @Inject
    lateinit var createCardRequestInteractor: CreateCardRequestInteractor

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var cardRequestsInteractor: CardRequestsInteractor

    /**
     * setupInteractors reads the lateinit interactors, which throw if accessed before inject fills
     * them, so injection must come first.
     */
    init {
        viewModelComponent.inject(this)
        setupInteractors(cardRequestsInteractor, cardPricesInteractor, createCardRequestInteractor)
    }

    /**
     * Prices arrive through a callback and are handed to CardPricesEntity, which puts them into
     * the view state.
     */
    private fun reloadCardPrices() {
        cardPricesInteractor.getCardPrices { cardPrices ->
            CardPricesEntity.onCardPricesLoaded(viewState, cardPrices)
        }
    }

    private fun reloadCardRequests() {
        cardRequestsInteractor.getCardRequests { cardRequests ->
            CardOrderRequestsEntity.onCardRequestLoaded(viewState, cardRequests)
        }
    }

    /**
     * Resumes the order with the price already selected in the view state rather than one passed
     * in.
     */
    override fun continueOrder(cardOrderStep: CardOrderStep?) {
        prepareRequest(viewState.selectedCardPrice.value, cardOrderStep) {
            CardOrderEntity.orderCard(viewState, viewState.selectedCardPrice.value, cardOrderStep, analyticsPresenter)
        }
    }

    /**
     * Only a successful response is stored; on any other outcome the previously held request stays
     * in place.
     */
    override fun createCardOrderRequest(cardType: CardType?) {
        createCardRequestInteractor.createCardRequest(CreateCardOrderRequest(cardType),
            object : JICommonNetworkResponse<CardRequest> {
                override fun onResponseSuccess(request: CardRequest?) {
                    viewState.cardOrderRequest.value = request
                }
            })
    }

    /**
     * Requests are reloaded after an address change, and continueOrder runs inside the same
     * callback, so the ADDRESS step resumes only after the reload and the address update.
     */
    override fun onAddressUpdated() {
        cardRequestsInteractor.getCardRequests { cardRequests ->
            CardOrderRequestsEntity.onCardRequestLoaded(viewState, cardRequests)
            OrderAddressEntity.onAddressUpdated(viewState)
            continueOrder(CardOrderStep.ADDRESS)
        }
    }

    /**
     * The step is set to PAYMENT_CONFIRMED before OrderPaymentEntity receives the view state.
     */
    override fun onOrderPaid() {
        viewState.currentOrderStep = CardOrderStep.PAYMENT_CONFIRMED
        OrderPaymentEntity.onOrderPaid(viewState, analyticsPresenter)
    }

    /**
     * Uses the step stored in the view state, so confirmation continues from wherever the order
     * last stopped.
     */
    override fun onTermsOfOfferConfirmed() {
        prepareRequest(viewState.selectedCardPrice.value, viewState.currentOrderStep) {
            CardOrderEntity.onTermsConfirmed(viewState, navigationManager, analyticsPresenter)
        }
    }

    override fun onWalletUpdated(wallet: Wallet?) {
        viewState.selectedWallet.value = wallet
    }

    /**
     * Starting an order for a type resets the promo code and re-resolves the held request from the
     * loaded list before any price is chosen.
     */
    override fun orderCard(cardType: CardType?, cardOrderStep: CardOrderStep?) {
        CardPricesEntity.onCardTypeChanged(viewState, cardType)

        viewState.paymentPromoCode = null

        viewState.cardOrderRequest.value =
            CardOrderRequestsEntity.resolveCardOrderRequest(viewState, viewState.cardOrderRequests.value)

        // find returns the first price of this type, or null when prices are not loaded or none
        // match. A null price still reaches prepareRequest, which then creates a request with a
        // null type.
        val selectedCardPrice: CardPrice? = viewState.cardPrices.value?.find { it.cardType == cardType }

        // When showTermsFirst returns true, the order step is not run here.
        if (!CardOrderEntity.showTermsFirst(viewState, selectedCardPrice, cardOrderStep)) {
            prepareRequest(selectedCardPrice, cardOrderStep) {
                CardOrderEntity.orderCard(
                    viewState,
                    selectedCardPrice,
                    cardOrderStep,
                    analyticsPresenter
                )
            }
        }
    }

    /**
     * Runs method at once when a request is already held. Otherwise method runs only after a
     * successful create, so if creation does not succeed the step never runs.
     */
    override fun prepareRequest(
        cardPrice: CardPrice?,
        cardOrderStep: CardOrderStep?,
        method: () -> Unit
    ) {
        // A card request must exist before the order step can run
        if (viewState.cardOrderRequest.value == null) {
            createCardRequestInteractor.createCardRequest(
                CreateCardOrderRequest(cardPrice?.cardType),
                object : JICommonNetworkResponse<CardRequest> {
                    override fun onResponseSuccess(request: CardRequest?) {
                        // The request is stored before method runs, so the step can read it from
                        // the view state.
                        viewState.cardOrderRequest.value = request
                        method()
                    }
                })
        } else {
            method()
        }
    }

    /**
     * With cardType null and a card given, the card's type is used. Passing no card sets requestId
     * to null.
     */
    fun setup(cardType: CardType? = null, card: Card? = null, reloadData: Boolean = false) {
        viewState.requestId = card?.cardRequestId
        viewState.currentCardType = cardType ?: card?.cardType
        profileInteractor.getSingleProfile(true, object : JICommonNetworkResponse<Profile> {
            override fun onResponseSuccess(profile: Profile) {
                CardOrderProfileEntity.onProfileUpdated(viewState, profile)
                // Data is fetched when forced, or when no prices have been loaded yet. If a price
                // list is already held, the card requests are not reloaded either.
                if (reloadData || (viewState.cardPrices.value == null)) {
                    reloadCardPrices()
                    reloadCardRequests()
                }
                // Only an explicit cardType triggers onCardTypeChanged; a type taken from card is
                // stored but not applied here.
                if (cardType != null) {
                    CardPricesEntity.onCardTypeChanged(viewState, cardType)
                }
            }
        })
    }

    /**
     * Only records the choice; continueOrder reads it later.
     */
    override fun updateSelectedCard(cardPrice: CardPrice?) {
        viewState.selectedCardPrice.value = cardPrice
    }

    /**
     * Each view model gets a new state, and commonGetViewState returns that same instance.
     */
    override fun initViewState(): CardOrderViewState = CardOrderViewState()
    override fun commonGetViewState(): CardOrderViewState = viewState
}
