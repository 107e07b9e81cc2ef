/*
 * Writes the amount fields of the shared TopupMobileViewState: the raw text of both inputs, which
 * input is active, the saved amount and the amount with fee.
 */
package com.syrotra.transactions.screens.topupMobile.domain.entity

import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.screens.topupMobile.presentation.TopupMobileViewState
import java.math.BigDecimal.ZERO

object AmountEntity {

    fun setAmountFromText(viewState: TopupMobileViewState, text: String?) {
        // The field is written only when the text differs, so repeating the same text leaves it
        // untouched.
        if (text != viewState.amountFromText.value) viewState.amountFromText.value = text
    }

    fun setAmountToText(viewState: TopupMobileViewState, text: String?) {
        if (text != viewState.amountToText.value) viewState.amountToText.value = text
    }

    fun saveAmount(viewState: TopupMobileViewState) {
        // Null text becomes ZERO, and zero never overwrites amountFrom, so clearing the input
        // keeps the previously saved amount.
        val minorUnits = viewState.amountFromText.value?.toBigDecimalSafe() ?: ZERO
        if (minorUnits != ZERO) {
            viewState.amountFrom.value = minorUnits
        }
    }

    fun selectActiveInput(viewState: TopupMobileViewState, isFromActive: Boolean) {
        viewState.isAmountFromActive.value = isFromActive
    }

    fun updateFee(viewState: TopupMobileViewState) {
        // With no percent set the multiplier is ZERO, so amount 10 gives fee 0 and amountWithFee
        // 10; with 0.02, amount 50 gives 51.
        val fee = viewState.amount.value?.multiply(viewState.commissionPercent.value ?: ZERO)
        // If amount is null, amountWithFee becomes null as well.
        viewState.amountWithFee.value = viewState.amount.value?.add(fee ?: ZERO)
    }
}
