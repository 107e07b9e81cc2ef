/*
 * Publishes the list of cards the selection screen shows, copied from the loaded wallettoCards
 * list.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.entity

import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardToOrder
import com.syrotra.cards.screens.orderCard.selectCard.presentation.CardOrderSelectionViewState
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.CardType

object CardUpdateEntity {
    fun apply(viewState: CardOrderSelectionViewState) {
        val cardsToOrder = viewState.wallettoCards.value.orEmpty().toMutableList()
        // Only a loaded but empty list with a known profile gets one placeholder PLASTIC card with
        // availableToOrder "0"; a list not yet loaded posts an empty list instead.
        if (viewState.wallettoCards.value != null &&
            viewState.profile.value != null &&
            cardsToOrder.isEmpty()
        )
            viewState.cards.postValue(listOf(CardToOrder(
                viewState.profile.value, CardPrice().apply {
                    cardType = CardType.PLASTIC
                    availableToOrder = "0"
                })))
        else
            viewState.cards.postValue(cardsToOrder)
    }
}
