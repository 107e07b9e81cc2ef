/*
 * Builds the rate text for the selected wallet and finds the rate pair for that wallet's currency.
 * The displayed rate is the inverse of the pair rate, formatted as a price in the primary
 * currency.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.entity

import com.syrotra.common.data.api.payIn.dto.data.Rate
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinByCardViewState
import java.math.BigDecimal

object RateEntity {

    fun mapToStr(
        viewState: PayinByCardViewState,
        rate: Rate
    ): String {
        // A zero rate gives an empty string.
        return if (rate.rate?.signum() != 0) {
            // Takes the inverse at amountScaleTo and then rounds it to two decimals for display,
            // so rate 0.25 gives 4 and then "4.00".
            val one = BigDecimal.valueOf(1)
                .divide(rate.rate, rate.amountScaleTo, BigDecimal.ROUND_HALF_DOWN)
            val startDestValue = String.format("%.2f", one)
            val w = viewState.selectedWallet.value!!.currency ?: ""
            // Any failure while formatting also gives an empty string.
            try {
                FormattedString.rate_string(
                    w,
                    Price(startDestValue.toBigDecimalSafe(), viewState.primaryCurrency)
                        .formattedPrice()
                )
            } catch (e: Throwable) {
                ""
            }
        } else ""
    }

    fun updateCurrentRatePair(viewState: PayinByCardViewState) {
        // Takes the first pair whose currencyTo matches the wallet currency; with no match,
        // currentRatePair is left unchanged.
        viewState.selectedWallet.value?.currency?.let { currency ->
            viewState.dataResponse.value?.pairs?.firstOrNull { pair ->
                pair.currencyTo == currency
            }?.let {
                viewState.currentRatePair.value = it
            }
        }
    }
}
