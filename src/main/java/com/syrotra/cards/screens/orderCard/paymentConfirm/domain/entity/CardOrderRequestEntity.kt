/*
 * Copies a card order request and a promo code into the payment-confirmation view state, then
 * publishes the request's address text.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.domain.entity

import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.CardPaymentConfirmViewState

object CardOrderRequestEntity {
    fun onCardOrderRequestUpdated(
        vs: CardPaymentConfirmViewState,
        cardOrderRequest: CardRequest?,
        paymentPromoCode: String?
    ) {
        vs.paymentPromoCode = paymentPromoCode
        vs.cardRequest = cardOrderRequest
        // A null request or a null address gives an empty string, so observers never receive null
        // here.
        vs.deliveryAddress.value = vs.cardRequest?.address?.address ?: ""
    }
}
