/*
 * Stores a card request on the view state and shows its address as the delivery address, or an
 * empty string if the request or address is null.
 */
package com.syrotra.cards.screens.orderCard.payment.domain.entity

import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.screens.orderCard.payment.presentation.CardPaymentViewState

object CardOrderRequestEntity {

    fun onCardOrderRequestUpdated(vs: CardPaymentViewState, cardOrderRequest: CardRequest?) {
        vs.cardRequest = cardOrderRequest
        vs.deliveryAddress.value = vs.cardRequest?.address?.address ?: ""

    }

}
