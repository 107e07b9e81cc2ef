/*
 * Builds the exchange rate line from the offer's rate and the selected wallet's currency and posts
 * it to rateStr. It does nothing if the wallet, its currency or the offer is absent.
 */
package com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.entity

import com.syrotra.common.domain.dto.Price
import com.syrotra.common.utils.FormattedString
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.presentation.PayoutToCardConfirmationViewState

import java.math.RoundingMode

object RateEntity {

    fun update(v: PayoutToCardConfirmationViewState) {
        val wallet = v.selectedWallet.value ?: return
        val currency = wallet.currency ?: return
        val dto = v.offerResponse.value ?: return

        // HALF_DOWN rounds ties toward zero, so 1.235 becomes 1.23, while 1.236 becomes 1.24.
        val rate = dto.rate.setScale(2, RoundingMode.HALF_DOWN)
        val usd_exchange_rate = Price(rate, v.primaryCurrency).formattedPrice()
        val rateStr = FormattedString.rate_string(currency, usd_exchange_rate)

        v.rateStr.postValue(rateStr)
    }
}
