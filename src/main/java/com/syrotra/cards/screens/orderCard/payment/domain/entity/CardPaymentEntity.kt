/*
 * Clears the promo code on the given view state in place and returns that same object.
 */
package com.syrotra.cards.screens.orderCard.payment.domain.entity

import com.syrotra.cards.screens.orderCard.payment.presentation.CardPaymentViewState

object CardPaymentEntity {

    fun clearVS(vs: CardPaymentViewState): CardPaymentViewState = vs.apply {
        promoCode = ""
    }

}
