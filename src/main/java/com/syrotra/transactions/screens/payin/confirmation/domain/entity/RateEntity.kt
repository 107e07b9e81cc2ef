/*
 * Shows the exchange rate inverted to one unit of the selected wallet's currency, as a formatted
 * price in the primary currency posted to rateStr.
 */
package com.syrotra.transactions.screens.payin.confirmation.domain.entity

import com.syrotra.common.domain.dto.Price
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.screens.payin.confirmation.presentation.PayinConfirmationViewState

import java.math.BigDecimal

internal object RateEntity {

    fun update(viewState: PayinConfirmationViewState) {
        val primaryCurrencyCode = viewState.selectedWallet.value?.currency ?: return
        val initData = viewState.initData.value ?: return
        // No post happens without a selected wallet, init data or rate. Division uses the pair's
        // amountScaleTo and HALF_DOWN; a zero rate makes divide throw ArithmeticException. For
        // example, rate 0.00002 at scale 8 gives 50000.00000000.
        initData.rate?.let { rateDto ->
            val rateInverted = BigDecimal.valueOf(1).divide(
                rateDto.rate,
                rateDto.amountScaleTo,
                BigDecimal.ROUND_HALF_DOWN
            )
            // The inverted rate is cut to two decimals as text under the default locale. That text
            // is parsed back before being formatted as a price in primaryCurrency.
            val rateInvertedTrimied = String.format("%.2f", rateInverted)

            viewState.rateStr.postValue(
                FormattedString.rate_string(
                    primaryCurrencyCode,
                    Price(rateInvertedTrimied.toBigDecimalSafe(), viewState.primaryCurrency).formattedPrice()
                )
            )
        }
    }

}
