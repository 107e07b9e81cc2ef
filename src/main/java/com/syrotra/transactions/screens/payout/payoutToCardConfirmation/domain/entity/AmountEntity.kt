/*
 * Computes the payout amount on the view state. It takes the first pair whose source currency
 * equals the selected wallet's currency, multiplies that pair's rate by the entered amount and
 * posts the result to calculatedAmountTo. If the init data, the amount, a matching pair or its
 * rate is missing, it posts nothing.
 */
package com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.entity

import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.presentation.PayoutToCardConfirmationViewState

import java.math.BigDecimal

object AmountEntity {
    fun calculate(v: PayoutToCardConfirmationViewState) {
        val initData = v.initData.value ?: return
        val amountFrom = v.amountFrom.value ?: return

        val selectedPair = initData.data.pairs.firstOrNull { pair ->
            pair.currencyFrom == initData.selectedWallet.currency
        } ?: return

        val rate = selectedPair.rate ?: return
        val amountFromValue = amountFrom.toBigDecimalSafe()

        // For example, rate 0.5 and entered amount "200" post 100.0.
        val amountTo = rate.multiply(amountFromValue)
        v.calculatedAmountTo.postValue(amountTo)
    }

    fun formatToAmountStr(v: PayoutToCardConfirmationViewState, amountTo: BigDecimal): String {
        // Always prints nine decimal places in the default locale, so 12.5 becomes 12.500000000.
        return "%.9f".format(amountTo)
    }
}
