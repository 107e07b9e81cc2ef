/*
 * Holds the LiveData shared by the card selection view model and its entities. Raw inputs (kokard
 * status, kokard and walletto card lists, profile) are plain or mediator holders. cards,
 * selectedCard and notifyWhenOrderIsAvailable are mediators whose sources the view model attaches.
 * cardPricesInfo is derived from selectedCard.
 */
package com.syrotra.cards.screens.orderCard.selectCard.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.syrotra.cards.data.api.dto.KokardCardOrderStatus
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardOrderInfo
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardToOrder
import com.syrotra.cards.screens.orderCard.selectCard.domain.entity.CardToOrderToCardOrderInfoEntity
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class CardOrderSelectionViewState : CommonViewState() {
    val kokardOrderStatus: MutableLiveData<KokardCardOrderStatus> =
        MutableLiveData()
    val notifyWhenOrderIsAvailable: MediatorLiveData<Boolean> =
        MediatorLiveData()

    val kokardCards: MediatorLiveData<List<CardToOrder>> = MediatorLiveData()
    val wallettoCards: MutableLiveData<List<CardToOrder>> = MutableLiveData()
    /**
     * Assigned in init; it gets its kokardCards, wallettoCards and profile sources from the view
     * model.
     */
    val cards: MediatorLiveData<List<CardToOrder>>

    val profile: MutableLiveData<Profile> = MutableLiveData()

    val selectedCard: MediatorLiveData<CardToOrder>
    var navigateToTariff: SingleLiveEvent<String> = SingleLiveEvent()

    val cardPricesInfo: LiveData<CardOrderInfo>
    val selectedCardIndex: SingleLiveEvent<Int> = SingleLiveEvent()

    init {
        cards = MediatorLiveData()
        selectedCard = MediatorLiveData()
        // Transformations.map runs only while cardPricesInfo has an active observer. It maps on
        // the main thread every time selectedCard emits, including when the same card is emitted
        // again.
        cardPricesInfo = Transformations.map(selectedCard) { CardToOrderToCardOrderInfoEntity.apply(it) }
    }
}
