/*
 * Sets or clears the not-enough-funds message by comparing the entered amount with the stored
 * limits, and leaves it untouched while no limits exist.
 */
package com.syrotra.transactions.screens.sendByPhone.domain.entity

import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.sendByPhone.presentation.SendByPhoneViewState
import java.math.BigDecimal

object ValidationEntity {

    fun validate(
        viewState: SendByPhoneViewState,
    ) {

        val minMax = viewState.minMax.value

        minMax?.let {
            val amount = viewState.amountText.value.toBigDecimalSafe()
            viewState.validationError.value = when {
                // A nonzero amount above the all limit sets the message, for example 5 against 3;
                // anything else, including an equal amount, clears it to null.
                amount > it.all && amount != BigDecimal.ZERO && amount > it.all ->
                    SyrotraTransactions.getString(R.string.not_enough_funds)
                else -> {
                    null
                }
            }
        }
    }
}
