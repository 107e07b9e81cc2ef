/*
 * Checks the active amount text against the min, max and available total from activeMinMax and
 * records the result in the view state. Before checking, it disables the buy button, marks the fee
 * invalid and stops the offer updater. Every validated input therefore starts without an offer or
 * fee. An amount inside all bounds sets notDebouncedInput to Unit and clears the error. An error
 * or unparsable text clears notDebouncedInput.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.domain.entity

import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.payin.byCard.domain.dto.ActiveMinMaxDto
import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutToCardViewState

import java.math.BigDecimal

object AmountValidationEntity {
    fun validate(viewState: PayoutToCardViewState) {
        val activeMinMaxDto: ActiveMinMaxDto? = viewState.activeMinMax.value
        // Without limits, nothing is validated and every flag keeps its previous value.
        if (activeMinMaxDto == null) return

        val min: BigDecimal = activeMinMaxDto.min
        val max = activeMinMaxDto.max
        val amountAll: BigDecimal = activeMinMaxDto.all
        val amountText =
            (if (viewState.isAmountFromActive.value == true) viewState.amountFromText else viewState.amountToText).value
        val amount: BigDecimal? = amountText?.toBigDecimalOrNull()
        viewState.isBuyButtonEnable.value = false
        viewState.isValidFee.value = false
        OfferEntity.stopOfferUpdater(viewState)
        if (amount == null) {
            viewState.amountValidationError.value = null
            viewState.notDebouncedInput.value = null
        } else {
            // Checks run in the order min, max, then available funds. With min 10, max 1000 and
            // all 500, an amount of 700 passes the first two checks and reports not_enough_funds.
            if (amount < min) {
                viewState.amountValidationError.value = SyrotraCommon.getString(R.string.amount_min_error)
                viewState.notDebouncedInput.value = null
            } else if (amount > max) {
                viewState.amountValidationError.value = SyrotraCommon.getString(R.string.amount_max_error)
                viewState.notDebouncedInput.value = null
            } else if (amount > amountAll) {
                viewState.amountValidationError.value = SyrotraCommon.getString(R.string.not_enough_funds)
                viewState.notDebouncedInput.value = null
            } else {
                viewState.amountValidationError.value = null
                viewState.notDebouncedInput.value = Unit
            }
        }
    }
}
