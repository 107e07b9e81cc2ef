/*
 * Stores loaded payout data in the view state and derives the card selection and the card count
 * from it. A load replaces the data but fills the selection only when none exists.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.domain.entity

import com.syrotra.common.data.api.payIn.dto.data.CardValidationStatus
import com.syrotra.common.data.api.payoutToCard.data.PayoutDataResponse
import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutToCardViewState

object DataEntity {
    fun load(viewState: PayoutToCardViewState, dataResponse: PayoutDataResponse) {
        viewState.dataResponse.value = dataResponse
        // A card chosen earlier survives a reload. When the card list is empty, the selection
        // stays null.
        if (viewState.selectedCard.value == null) {
            // Prefer the first available card, otherwise fall back to the first one
            viewState.selectedCard.value =
                dataResponse.cards.find { it.validationStatus != CardValidationStatus.UNAVAILABLE }
                    ?: dataResponse.cards.firstOrNull()
        }
    }

    fun updateCardsCount(viewState: PayoutToCardViewState) {
        // The count is zero when the data or its card list is null.
        viewState.cardsCount.value = viewState.dataResponse.value?.cards?.size ?: 0
    }
}
