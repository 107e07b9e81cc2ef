/*
 * Posts the card at the given position of the current cards list as selected; a null list or an
 * out-of-range position posts null.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.entity

import com.syrotra.cards.screens.orderCard.selectCard.presentation.CardOrderSelectionViewState

object CardSelectionEntity {
    fun apply(viewState: CardOrderSelectionViewState, position: Int) {
        val card = viewState.cards.value.orEmpty().getOrNull(position)
        viewState.selectedCard.postValue(card)
    }
}
