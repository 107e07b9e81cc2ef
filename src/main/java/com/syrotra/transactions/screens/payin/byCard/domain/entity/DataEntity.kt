/*
 * Stores the loaded pay-in data in the view state, choosing a default card, and derives the card
 * count from it.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.entity

import com.syrotra.common.data.api.payIn.dto.data.CardValidationStatus
import com.syrotra.common.data.api.payIn.dto.data.PayInDataResponse
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinByCardViewState

object DataEntity {
    /**
     * An existing dataResponse is replaced whenever the new one has pairs.
     */
    fun load(viewState: PayinByCardViewState, dataResponse: PayInDataResponse) = viewState.let {
        // With no pairs, dataResponse is not stored and waitAndClose receives the unavailable
        // message instead.
        if (dataResponse.pairs.isEmpty()) {
            it.waitAndClose.value = SyrotraCommon.getString(R.string.unavailable_for_exchange)
        } else {
            it.dataResponse.value = dataResponse
            if (it.selectedCard.value == null)
                // Keeps a card already chosen; otherwise the first approved card, else the last
                // card. Stays null if cards is empty.
                it.selectedCard.value = dataResponse.cards.find { it.validationStatus == CardValidationStatus.APPROVED } ?: dataResponse.cards.lastOrNull()
        }
    }

    /**
     * Count is 0 while no data response is loaded.
     */
    fun updateCardsCount(viewState: PayinByCardViewState) =
        viewState.let { it.cardsCount.value = it.dataResponse.value?.cards?.size ?: 0 }
}
