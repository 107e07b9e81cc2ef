/*
 * Checks the amount typed in the active field against the limits in activeMinMax and writes the
 * result to the shared view state. Each run first disables the buy button and stops offer updates.
 * Only an amount within all limits sets notDebouncedInput to Unit, and every other branch clears
 * it.
 */
package com.syrotra.transactions.screens.exchange.main.domain.entity

import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.exchange.main.presentation.ExchangeViewState

object AmountValidationEntity {


    /** Валидация введённой суммы */
    fun validate(viewState: ExchangeViewState) {
        // Does nothing until MinMaxEntity has stored limits.
        viewState.activeMinMax.value?.let {
            val min = it.min
            val max = it.max
            val all = it.all
            // A null active flag selects the target field. Text that does not parse, including
            // empty text, becomes null and clears the error instead of showing one.
            val input = if (viewState.isAmountFromActive.value == true) {
                viewState.amountFromText.value
            } else {
                viewState.amountToText.value
            }?.toBigDecimalOrNull()

            viewState.isBuyButtonEnable.value = false
            OfferEntity.stopOfferUpdater(viewState)
            if (input == null) {
                viewState.amountValidationError.value = null
                viewState.notDebouncedInput.value = null
            } else if (input < min) {
                viewState.amountValidationError.value =
                    SyrotraCommon.getString(R.string.amount_min_error)
                viewState.notDebouncedInput.value = null
            } else if (input > max) {
                viewState.amountValidationError.value =
                    SyrotraCommon.getString(R.string.amount_max_error)
                viewState.notDebouncedInput.value = null
            } else if (input > all) {
                viewState.amountValidationError.value =
                    SyrotraCommon.getString(R.string.not_enough_funds)
                viewState.notDebouncedInput.value = null
            } else {
                viewState.amountValidationError.value = null
                viewState.notDebouncedInput.value = Unit
            }
        }
    }


}
