/*
 * Writes amount input into the shared PayoutToCardViewState: the two amount texts, the parsed
 * from-amount and which field is active. The text setters write only when the text differs from
 * the stored value. saveAmount parses the from-text and stores it only when the value is nonzero.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.domain.entity

import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutToCardViewState

import java.math.BigDecimal

object AmountEntity {
    fun setAmountFromText(viewState: PayoutToCardViewState, text: String?) {
        // An unchanged text is not written again, so its observers are not notified a second time
        // with identical text.
        if (text != viewState.amountFromText.value) {
            viewState.amountFromText.value = text
        }
    }

    fun setAmountToText(viewState: PayoutToCardViewState, text: String?) {
        if (text != viewState.amountToText.value) {
            viewState.amountToText.value = text
        }
    }

    fun saveAmount(viewState: PayoutToCardViewState) {
        // Null text or a zero value leaves the previous amountFrom unchanged.
        val amount = viewState.amountFromText.value?.toBigDecimalSafe() ?: BigDecimal.ZERO
        if (amount.signum() == 0) return
        viewState.amountFrom.value = amount
    }

    fun selectActiveInput(viewState: PayoutToCardViewState, isFromActive: Boolean) {
        viewState.isAmountFromActive.value = isFromActive
    }
}
