/*
 * Checks the active side's typed amount against the activeMinMax limits and publishes the outcome
 * to the view state. Every run first disables the buy button, marks the fee invalid and stops the
 * offer updater. Only an in-range amount sets notDebouncedInput to Unit; every other case clears
 * it.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.entity

import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinByCardViewState

import java.math.RoundingMode

object AmountValidationEntity {
    fun validate(viewState: PayinByCardViewState) {
        // Nothing changes at all while activeMinMax is unset.
        viewState.activeMinMax.value?.let { minMax ->
            val min = minMax.min
            val max = minMax.max

            // Unparsable text gives null; scale 8 with HALF_DOWN turns 0.123456785 into
            // 0.12345678.
            val amount = (if (viewState.isAmountFromActive.value == true) viewState.amountFromText
            else viewState.amountToText).value
                ?.toBigDecimalOrNull()?.setScale(8, RoundingMode.HALF_DOWN)


            viewState.isBuyButtonEnable.value = false
            viewState.isValidFee.value = false
            OfferEntity.stopOfferUpdater(viewState)

            when {
                amount == null -> {
                    viewState.amountValidationError.value = null
                    viewState.notDebouncedInput.value = null
                }
                // Bounds are inclusive: an amount equal to min or max reaches the else branch.
                amount < min -> {
                    viewState.amountValidationError.value = SyrotraCommon.getString(R.string.amount_min_error)
                    viewState.notDebouncedInput.value = null
                }
                amount > max -> {
                    viewState.amountValidationError.value = SyrotraCommon.getString(R.string.amount_max_error)
                    viewState.notDebouncedInput.value = null
                }
                else -> {
                    viewState.amountValidationError.value = null
                    viewState.notDebouncedInput.value = Unit
                }
            }
        }
    }
}
