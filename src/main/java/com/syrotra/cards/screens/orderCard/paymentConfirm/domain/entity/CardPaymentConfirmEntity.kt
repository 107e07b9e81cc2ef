/*
 * Signals a confirmed card payment to observers and returns the same state object.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.domain.entity

import com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.CardPaymentConfirmViewState
import com.syrotra.common.presentation.entity.CommonAsyncEntity

object CardPaymentConfirmEntity : CommonAsyncEntity() {

    fun apply(
        vs: CardPaymentConfirmViewState,
    ): CardPaymentConfirmViewState {
        // postValue allows calls from a background thread, and delivery happens later on the main
        // thread.
        vs.onPaymentConfirmed.postValue(Any())
        return vs
    }
}
