/*
 * Checks the active amount input against activeMinMax and sets the error text, the buy-button
 * state and the notDebouncedInput flag from the result.
 */
package com.syrotra.transactions.screens.topupMobile.domain.entity

import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.topupMobile.presentation.TopupMobileViewState

object AmountValidationEntity {

    fun validate(viewState: TopupMobileViewState) {
        // With no activeMinMax nothing is touched, not even the buy button.
        viewState.activeMinMax.value?.also { minMax ->
            val min = minMax.min
            val max = minMax.max
            // Only true selects the from input. Null or false reads amountToText.
            val isFrom = viewState.isAmountFromActive.value
            val amountText = (if (isFrom == true) {
                viewState.amountFromText
            } else {
                viewState.amountToText
            }).value
            // Null text and text that doesn't parse both give null, which is treated as no input
            // rather than as an error.
            val amount = amountText?.toBigDecimalOrNull()
            // Every validated input disables the buy button and stops the offer updater first,
            // whatever the outcome.
            viewState.isBuyButtonEnable.value = false
            OfferEntity.stopOfferUpdater(viewState)
            // With min 10 and max 100, "5" sets the min error and "150" the max error. "50" clears
            // the error and sets notDebouncedInput to Unit; only the in-range case makes it
            // non-null. The comparisons use compareTo, so 50.00 and 50 are treated alike.
            when {
                amount == null                -> {
                    viewState.amountValidationError.value = null
                    viewState.notDebouncedInput.value = null
                }
                amount < min                  -> {
                    viewState.amountValidationError.value =
                        SyrotraTransactions.getString(R.string.amount_min_error)
                    viewState.notDebouncedInput.value = null
                }
                amount > max                  -> {
                    viewState.amountValidationError.value =
                        SyrotraTransactions.getString(R.string.amount_max_error)
                    viewState.notDebouncedInput.value = null
                }
                else                          -> {
                    viewState.amountValidationError.value = null
                    viewState.notDebouncedInput.value = Unit
                }
            }
        }
    }
}
