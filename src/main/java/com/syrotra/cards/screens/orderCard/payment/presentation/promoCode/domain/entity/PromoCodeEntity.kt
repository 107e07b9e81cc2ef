/*
 * Updates the promo code input state in place and returns the same instance, so calls can be
 * chained.
 */
package com.syrotra.cards.screens.orderCard.payment.presentation.promoCode.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.orderCard.payment.presentation.promoCode.presentation.CardOrderPromoCodeViewState

object PromoCodeEntity {

    fun onCodeUpdated(
        vs: CardOrderPromoCodeViewState,
        code: String
    ): CardOrderPromoCodeViewState {
        vs.code = code
        vs.showFailedMessage.value = false
        vs.inputBackRes.value =
            if (vs.hasFocus) R.drawable.round8_bluterium_100_frame
            else R.drawable.round8_darkterium_10_frame
        // Submit needs at least five characters: a four-character code leaves it disabled, and a
        // five-character code enables it.
        vs.isSubmitButtonEnabled.value = code.length > 4
        return vs
    }

    fun onCodeFailed(vs: CardOrderPromoCodeViewState): CardOrderPromoCodeViewState {
        // Resetting first clears the code and disables submit. The red frame and the message are
        // set afterwards, because the reset would otherwise overwrite them.
        onCodeUpdated(vs, "")
        vs.inputBackRes.value = R.drawable.round8_red_frame
        vs.showFailedMessage.value = true
        return vs
    }

}
