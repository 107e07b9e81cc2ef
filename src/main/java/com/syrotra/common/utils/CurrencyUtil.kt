package com.syrotra.common.utils

import java.util.Currency

object CurrencyUtil {
    private val fiat = setOf("USD", "EUR", "GBP", "RUB", "UAH", "CHF", "PLN", "CZK", "JPY", "CNY", "TRY", "AUD", "CAD")

    @JvmStatic
    fun isFiat(currency: String?): Boolean = currency != null && currency.uppercase() in fiat

    /** Symbol of a fiat currency ("$" for USD); a crypto currency keeps its code. */
    fun getSymbol(currency: String?): String {
        currency ?: return ""
        if (!isFiat(currency)) return currency
        return try {
            Currency.getInstance(currency.uppercase()).getSymbol(java.util.Locale.US)
        } catch (e: IllegalArgumentException) {
            currency
        }
    }
}
