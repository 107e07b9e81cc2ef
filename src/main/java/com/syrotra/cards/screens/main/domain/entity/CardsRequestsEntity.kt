/*
 * Stores one of two mutually exclusive order data sets in the view state. Each method clears the
 * other set's fields, changes the given state in place and returns that same object.
 */
package com.syrotra.cards.screens.main.domain.entity

import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.data.api.dto.KokardCardOrderStatus
import com.syrotra.cards.screens.main.presentation.CardsViewState

object CardsRequestsEntity {

    fun apply(vs: CardsViewState, cardRequests: List<CardRequest>?): CardsViewState {
        vs.kokardCardOrderStatus = null
        vs.cardRequests = cardRequests
        // Matches on the selected card's id, or on its cardRequestId when id is null; the result
        // is null if nothing matches or the list is null.
        vs.selectedCardRequest = cardRequests?.firstOrNull {
            it.cardRequestId ==
                (vs.selectedCard.value?.id ?: vs.selectedCard.value?.cardRequestId)
        }
        return vs
    }

    fun kokardOrderApply(vs: CardsViewState, kokardCardOrderStatus: KokardCardOrderStatus?): CardsViewState {
        vs.cardRequests = null
        vs.selectedCardRequest = null
        vs.kokardCardOrderStatus = kokardCardOrderStatus
        return vs
    }
}
