/*
 * Picks which card order request the order screen should show from a loaded response, then posts
 * that single request and the full list into the shared CardOrderViewState LiveData fields.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.entity

import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.data.api.dto.CardRequestResponse
import com.syrotra.cards.data.api.dto.RequestStatus
import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewState

object CardOrderRequestsEntity {
    fun onCardRequestLoaded(vs: CardOrderViewState, cardRequestResponse: CardRequestResponse) {
        // Resolution reads requestId and currentCardType from the view state, so those must be set
        // before the response arrives; a null request list posts null to both fields.
        onCardOrderRequestCreated(vs, resolveCardOrderRequest(vs, cardRequestResponse.cardRequests))
        vs.cardOrderRequests.postValue(cardRequestResponse.cardRequests?.toMutableList())
    }

    private fun onCardOrderRequestCreated(vs: CardOrderViewState, cardRequest: CardRequest?): CardOrderViewState =
        vs.apply {
            cardOrderRequest.postValue(cardRequest)
        }

    fun resolveCardOrderRequest(
        vs: CardOrderViewState,
        cardRequests: List<CardRequest>?
    ): CardRequest? = when {
        // An explicit requestId wins and matches regardless of status; otherwise requests with
        // status ACTIVE are skipped, e.g. type PLASTIC picks the first non-ACTIVE PLASTIC request.
        vs.requestId.isNullOrEmpty().not() -> cardRequests?.firstOrNull { it.cardRequestId == vs.requestId }
        vs.currentCardType != null -> cardRequests?.firstOrNull { it.cardType == vs.currentCardType && it.status != RequestStatus.ACTIVE }
        else -> cardRequests?.firstOrNull { it.status != RequestStatus.ACTIVE }
    }

}
