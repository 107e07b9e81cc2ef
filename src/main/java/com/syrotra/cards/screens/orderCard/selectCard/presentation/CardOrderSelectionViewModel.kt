/*
 * Drives the card selection screen for ordering. On construction it injects its dependencies and
 * wires MediatorLiveData sources. Any change to the kokard cards, walletto cards or profile reruns
 * CardUpdateEntity, and each new cards list seeds or re-emits the selected card. Loading runs as a
 * chain: profile first, then kokard status, and only after that is loading marked finished. Screen
 * actions from the contract are forwarded to entity objects, which write into the shared view
 * state.
 */
package com.syrotra.cards.screens.orderCard.selectCard.presentation

import android.content.Context

import androidx.lifecycle.Observer

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.data.api.dto.KokardCardOrderStatus
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardToOrder
import com.syrotra.cards.screens.orderCard.selectCard.domain.entity.CardPricesEntity
import com.syrotra.cards.screens.orderCard.selectCard.domain.entity.CardSelectionEntity
import com.syrotra.cards.screens.orderCard.selectCard.domain.entity.CardUpdateEntity
import com.syrotra.cards.screens.orderCard.selectCard.domain.entity.KokardStatusEntity
import com.syrotra.cards.screens.orderCard.selectCard.domain.entity.NotifyWhenOrderAvailableEntity
import com.syrotra.cards.screens.orderCard.selectCard.domain.entity.ProfileEntity
import com.syrotra.cards.screens.orderCard.selectCard.domain.entity.TariffOpeningEntity
import com.syrotra.cards.screens.orderCard.selectCard.domain.interactors.AvailableCardsInteractor
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.ProfileInteractor

import javax.inject.Inject

class CardOrderSelectionViewModel :
    CommonViewModel<CardOrderSelectionViewState>(),
    CardOrderSelectionContract.ViewModel {

    @Inject
    lateinit var availableCardsInteractor: AvailableCardsInteractor

    @Inject
    lateinit var kokardInteractor: KokardInteractor

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var context: Context

    init {
        // Injection must happen before loadProfile below, because it reads the lateinit
        // profileInteractor, and reading that field before it is set throws.
        viewModelComponent.inject(this@CardOrderSelectionViewModel)
        viewState.cards.apply {
            // cards has three sources. A change in any of them calls CardUpdateEntity with the
            // whole view state, so the emitted list or profile itself is ignored.
            addSource(viewState.kokardCards, object :
                Observer<List<CardToOrder>> {
                override fun onChanged(list: List<CardToOrder>) {
                    CardUpdateEntity.apply(viewState)
                }
            })
            addSource(viewState.wallettoCards, object :
                Observer<List<CardToOrder>> {
                override fun onChanged(list: List<CardToOrder>) {
                    CardUpdateEntity.apply(viewState)
                }
            })
            addSource(viewState.profile, object :
                Observer<Profile> {
                override fun onChanged(profile: Profile) {
                    CardUpdateEntity.apply(viewState)
                }
            })
        }
        // Copies the status flag into notifyWhenOrderIsAvailable each time a kokard status is set.
        viewState.notifyWhenOrderIsAvailable.addSource(viewState.kokardOrderStatus, object :
            Observer<KokardCardOrderStatus> {
            override fun onChanged(status: KokardCardOrderStatus) {
                viewState.notifyWhenOrderIsAvailable.postValue(status.notifyWhenOrderIsAvailable)
            }
        })
        viewState.selectedCard.apply {
            addSource(viewState.cards, object :
                Observer<List<CardToOrder>> {
                override fun onChanged(list: List<CardToOrder>) {
                    // While nothing is selected, the first card is posted; an empty list posts
                    // null, so the next list tries again. Because postValue is asynchronous, value
                    // stays null until delivery. Otherwise the current card is reassigned to make
                    // it emit again, so cardPricesInfo recomputes with the refreshed list.
                    if (value == null) postValue(list.firstOrNull())
                    else value = value
                }
            })
        }
        // This start is paired with onFinishLoading in the success path of loadKokardStatus, at
        // the end of the profile-then-status chain.
        onStartLoading()
        loadProfile()
    }

    private fun loadKokardCards() {
        if (viewState.kokardOrderStatus.value?.cardOrderAllowed == true) {
            availableCardsInteractor.getKokardCard(
                object : JICommonNetworkResponse<Card> {
                    override fun onResponseSuccess(card: Card?) {
                        CardPricesEntity.addKokardCard(viewState, card)
                    }
                })
        } else {
            CardPricesEntity.addKokardCard(viewState, null)
        }
    }

    private fun loadKokardStatus() {
        availableCardsInteractor.getKokardCardStatus(
            object : JICommonNetworkResponse<KokardCardOrderStatus> {
                // The status may be null and is passed as is. It is applied before loading
                // finishes, so the state is ready when the loader ends.
                override fun onResponseSuccess(status: KokardCardOrderStatus?) {
                    KokardStatusEntity.apply(viewState, status)
                    onFinishLoading()
                }
            }
        )
    }

    private fun loadProfile() {
        profileInteractor.getSingleProfile(true,
            object : JICommonNetworkResponse<Profile> {
                override fun onResponseSuccess(profile: Profile) {
                    ProfileEntity.apply(viewState, profile)
                    // The status is requested only after the profile has been posted, which keeps
                    // the two calls strictly in sequence.
                    loadKokardStatus()
                }
            })
    }

    override fun commonGetViewState(): CardOrderSelectionViewState {
        return viewState
    }

    /**
     * Supplies a fresh state object, which commonGetViewState then returns as the shared instance.
     */
    override fun initViewState(): CardOrderSelectionViewState {
        return CardOrderSelectionViewState()
    }

    override fun notifyWhenOrderAvailable() {
        // kokardInteractor is handed over so the entity can send the request itself.
        NotifyWhenOrderAvailableEntity.apply(viewState, kokardInteractor)
    }

    override fun onCardPricesLoaded(cardPrices: List<CardPrice>, cardType: CardType?) {
        // Called with prices already loaded elsewhere; cardType may be null according to the
        // signature.
        CardPricesEntity.addWallettoCards(viewState, cardPrices, cardType)
    }

    override fun openTariff() {
        // The injected context is needed to resolve the tariff string resources.
        TariffOpeningEntity.apply(viewState, context)
    }

    override fun selectCard(position: Int) {
        CardSelectionEntity.apply(viewState, position)
    }
}
