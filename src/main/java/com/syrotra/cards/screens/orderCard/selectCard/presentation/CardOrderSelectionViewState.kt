package com.syrotra.cards.screens.orderCard.selectCard.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations as f0
import androidx.lifecycle.MediatorLiveData as v
import androidx.lifecycle.MutableLiveData as x

import com.syrotra.cards.data.api.dto.KokardCardOrderStatus
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardOrderInfo
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardToOrder
import com.syrotra.cards.screens.orderCard.selectCard.domain.entity.CardToOrderToCardOrderInfoEntity
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class CardOrderSelectionViewState : CommonViewState() {
    val kokardOrderStatus: x<KokardCardOrderStatus> =
        x()
    val notifyWhenOrderIsAvailable: v<Boolean> =
        v()

    val kokardCards: v<List<CardToOrder>> = v()
    val wallettoCards: x<List<CardToOrder>> = x()
    /**
     * cards and selectedCard are assigned in init, and the ViewModel keeps them filled from its
     * callbacks.
     */
    val cards: v<List<CardToOrder>>

    val profile: x<Profile> = x()

    val selectedCard: v<CardToOrder>
    var navigateToTariff: SingleLiveEvent<String> = SingleLiveEvent()

    val cardPricesInfo: LiveData<CardOrderInfo>
    val selectedCardIndex: SingleLiveEvent<Int> = SingleLiveEvent()

    init {
        cards = v()
        selectedCard = v()
        // selectedCard must be assigned above this line, because cardPricesInfo is derived from it
        // through CardToOrderToCardOrderInfoEntity.
        cardPricesInfo = f0.map(selectedCard) { CardToOrderToCardOrderInfoEntity.apply(it) }
    }
}
