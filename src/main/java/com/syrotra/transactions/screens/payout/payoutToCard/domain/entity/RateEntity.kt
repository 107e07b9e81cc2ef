/*
 * Picks the exchange pair whose source currency matches the selected wallet and formats the rate
 * into a display label.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.domain.entity

import com.syrotra.common.data.api.payoutToCard.data.PayoutPair
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.utils.FormattedString
import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutToCardViewState

import java.math.RoundingMode

object RateEntity {

    fun updateCurrentRatePair(viewState: PayoutToCardViewState) {
        // A missing wallet, currency or matching pair leaves currentRatePair unchanged.
        val wallet = viewState.selectedWallet.value ?: return
        val currency = wallet.currency ?: return
        val pair = viewState.dataResponse.value?.pairs
            ?.firstOrNull { it.currencyFrom == currency } ?: return
        viewState.currentRatePair.value = pair
    }

    fun mapToStr(viewState: PayoutToCardViewState, rate: PayoutPair): String {
        return when (rate.rate.signum()) {
            // A zero rate yields an empty label.
            0 -> ""
            else -> {
                // The rate is shown with two decimals using HALF_DOWN, so 1.125 becomes 1.12 and
                // 36.456 becomes 36.46.
                val rateStr = Price(
                    rate.rate.setScale(2, RoundingMode.HALF_DOWN),
                    viewState.primaryCurrency
                ).formattedPrice()
                // This requires a selected wallet and throws if selectedWallet is null.
                FormattedString.rate_string(
                    fiat = viewState.selectedWallet.value!!.currency,
                    value = rateStr
                )
            }
        }
    }
}
