/*
 * Turns exchange rates into display text and picks the rate matching the currently selected
 * currencies.
 */
package com.syrotra.transactions.screens.exchange.main.domain.entity

import com.syrotra.common.data.api.exchange.rates.ExchangeRate
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.utils.FormattedString
import com.syrotra.transactions.screens.exchange.main.presentation.ExchangeViewState

import java.math.BigDecimal

object RateEntity {
    fun mapToStr(viewState: ExchangeViewState, rate: ExchangeRate): String {
        var rateStr = ""
        if (rate.rate.signum() != 0) {
            // Half-down rounding to 8 decimals turns 1.234567895 into 1.23456789, because a
            // trailing exact 5 rounds down.
            val rateFrom = rate.rate.setScale(8, BigDecimal.ROUND_HALF_DOWN)
            rateStr = FormattedString.rate_string(rate.currencyFrom,
                Price(rateFrom, rate.currencyTo).formattedPrice())
        }
        // A zero rate yields an empty string instead of a formatted price.
        return rateStr
    }

    fun updateCurrentRatePair(viewState: ExchangeViewState) {
        viewState.dataResponse.value?.let { data ->
            data.rates?.let { rates ->
                viewState.selectedPaymentEntityFrom.value?.let { paymentFrom ->
                    viewState.selectedPaymentEntityTo.value?.let { paymentTo ->
                        rates.find {
                            it.currencyFrom == paymentFrom.currency &&
                                    it.currencyTo == paymentTo.currency
                        }
                            ?.let {
                                viewState.currentRatePair.value = it
                            }
                    }
                }
            }
        }
    }
}
