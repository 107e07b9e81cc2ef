/*
 * Decides whether identity verification is needed for the card payment, based on the user's
 * existing card requests.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.domain.entity

import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.data.api.dto.RequestStatus
import com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.CardPaymentConfirmViewState
import com.syrotra.common.presentation.entity.CommonAsyncEntity

object CardOrderRequestsEntity : CommonAsyncEntity() {

    fun onCardOrderRequestsUpdated(
        vs: CardPaymentConfirmViewState,
        cardRequests: List<CardRequest>?
    ) {
        // Identity is required unless some request is ACTIVE, so a null list, an empty list or one
        // with no ACTIVE entry sets the flag to true.
        val activeRequest = cardRequests?.find { it.status == RequestStatus.ACTIVE }
        vs.isIdentityRequired = activeRequest == null
    }
}
