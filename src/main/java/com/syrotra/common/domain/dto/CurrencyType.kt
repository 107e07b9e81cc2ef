/*
 * Checks currency codes against a fixed array, which also holds the percent sign, and maps codes
 * to display signs. A lazily created singleton is exposed as the companion's instance. The static
 * getCurrencySign handles a few codes itself and asks java.util.Currency for a symbol otherwise,
 * falling back to the code itself.
 */
package com.syrotra.common.domain.dto

import java.util.Currency

class CurrencyType {
    val currencies = arrayOf(
        "%",
        "USD",
        "EUR",
        "JPY",
        "GBP",
        "AUD",
        "CAD",
        "CHF",
        "CNY",
        "SEK",
        "NZD",
        "MXN",
        "SGD",
        "HKD",
        "NOK",
        "KRW",
        "TRY",
        "RUB",
        "INR",
        "BRL",
        "ZAR"
    )


    /**
     * The match is exact and case-sensitive, so "usd" returns false, and null always returns
     * false.
     */
    fun isFiat(currency: String?): Boolean {
        return currency != null && currencies.contains(currency)
    }

    companion object {
        val instance: CurrencyType by lazy { Holder.INSTANCE }

        const val EUR = "EUR"
        const val USD = "USD"

        /**
         * The special cases compare ignoring case; equals on a null receiver returns false, so
         * null reaches the final fallback and yields an empty string.
         */
        fun getCurrencySign(currency: String?): String {
            return if (currency.equals("RUB", true)) "\u20BD"
            else if (currency.equals("AUD", true)) "A\$"
            else if (currency.equals("USDT", true)) "USDT"
            else if (currency.equals(CryptoCurrencyType.USDC.currency, true)) CryptoCurrencyType.USDC.currency
            else {
                if (currency != null) {
                    try {
                        val curr = Currency.getInstance(currency)
                        return curr.symbol
                    } catch (e: IllegalArgumentException) {
                        // unknown currency code: fall back to the code itself
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }
                return currency ?: ""

            }
        }
    }

    private object Holder {
        val INSTANCE = CurrencyType()
    }
}
