/*
 * Turns a BigDecimal amount into display text with a currency sign and an optional magnitude
 * suffix. The init block does all the setup once. It resolves currency and sign, snaps tiny values
 * to zero and picks a digit count. It can then scale large values down with a T/B/M/K suffix, and
 * it builds one DecimalFormat. The formatted* methods only apply that formatter to the stored
 * amount and add the suffix and sign. Changing currency, numDigits or withSuffix after
 * construction does not change the output, but currencySign is read on every call.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.utils.divideSafe

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

open class Price constructor(
    value: BigDecimal? = null,
    var currency: String? = "",
    var numDigits: Int = -1,                                     // if numDigits == -1, digits count is chosen from the currency, or from the price value when no currency is known
    var currencySign: String? = "",                              // if null or empty - CurrencyType.getCurrencySign(currency)
    var withSuffix: Boolean = false,
    fiatCurrency: String? = null,                                // a fiat currency: the currency when none is given, shown with 2 digits
    defCurrency: String? = null,                                 // the currency when neither currency nor fiatCurrency is given
    fiatAmount: BigDecimal? = null                               // an amount in fiatCurrency, taken when value is null
) {

    /**
     * Uses value if it is set, otherwise fiatAmount, otherwise zero.
     */
    private var price: BigDecimal = value ?: fiatAmount ?: BigDecimal.ZERO
    /**
     * Gets 2 decimal digits when it matches the upper-cased currency or sign.
     */
    private val fiatCurrencies = arrayOf(
        "USD", "EUR", "JPY", "GBP", "AUD", "CAD", "CHF", "CNY", "SEK", "NZD",
        "MXN", "SGD", "HKD", "NOK", "KRW", "TRY", "RUB", "INR", "BRL", "ZAR"
    )
    private var suffix: String = ""
    private val priceFormatter: DecimalFormat

    init {
        // An empty currency is replaced by fiatCurrency, then defCurrency; otherwise it is kept.
        // Example: "" with defCurrency "BTC" becomes "BTC".
        currency = currency.takeUnless { it.isNullOrEmpty() } ?: fiatCurrency ?: defCurrency ?: currency
        // Any fiatCurrency forces 2 digits, even when currency was given.
        if (numDigits == -1 && fiatCurrency != null) numDigits = 2
        if (currencySign.isNullOrEmpty())
            currencySign = CurrencyType.getCurrencySign(currency)

        // Fixed symbols keep the output free of device locale: '.' for decimals and a space for
        // grouping.
        val otherSymbols = DecimalFormatSymbols(Locale.ENGLISH)
        otherSymbols.decimalSeparator = '.'
        otherSymbols.groupingSeparator = ' '

        // Magnitudes below 1E-8 become exactly zero, so they print as "0".
        if (this.price.abs() < BigDecimal("1E-8".toString())) {
            this.price = BigDecimal.ZERO
        }

        if (numDigits == -1) {
            val curr = currency?.uppercase(Locale.getDefault())
            val sign = currencySign?.uppercase(Locale.getDefault())
            // A listed fiat code gives 2 digits. No currency and no sign keeps -1, which leaves
            // the choice to the value-based tiers below. Anything else, such as "BTC", gives 8
            // digits.
            numDigits = if (curr in fiatCurrencies || sign in fiatCurrencies) {
                2
            } else if (currency.isNullOrEmpty() && currencySign.isNullOrEmpty()) {
                numDigits
            } else {
                8
            }

        }


        // The thresholds are strict, so 10 000 stays 10 000 while 10 001 is divided by 1 000 and
        // tagged " K". 2 500 000 000 is divided by 10^9 and tagged " B". Negative amounts never
        // get a suffix.
        if (withSuffix) {
            if (this.price > BigDecimal(1_000_000_000_000)) {
                this.price = this.price.divideSafe(
                    BigDecimal.valueOf(
                        1_000_000_000_000
                    )
                )
                this.suffix = " T"
            } else if (this.price > BigDecimal(1_000_000_000)) {
                this.price = this.price.divideSafe(BigDecimal.valueOf(1_000_000_000))
                this.suffix = " B"
            } else if (this.price > BigDecimal(1_000_000)) {
                this.price = this.price.divideSafe(BigDecimal.valueOf(1_000_000))
                this.suffix = " M"
            } else if (this.price > BigDecimal(10_000)) {
                this.price = this.price.divideSafe(BigDecimal.valueOf(1_000))
                this.suffix = " K"
            }
        }


        // The pattern uses '#', so trailing zeros are dropped. With 2 digits, 1234567.5 prints "1
        // 234 567.5".
        if (numDigits > 0)
            priceFormatter =
                DecimalFormat(
                    "###,###,###." + StringBuilder().apply {
                        for (i in 1..numDigits)
                            append("#")
                    }.toString(), otherSymbols
                )
        else {
            // When numDigits is not positive (0 included), precision follows the value. It shows 2
            // decimals above 0.21 and one more per tenfold drop, up to 8. For example, 0.003 uses
            // 4 digits. Negative amounts fall through to 8 digits.
            priceFormatter = when {
                this.price > BigDecimal(0.21) -> DecimalFormat(
                    "###,###,###.##",
                    otherSymbols
                )
                this.price > BigDecimal(0.021) -> DecimalFormat(
                    "###,###,###.###",
                    otherSymbols
                )
                this.price > BigDecimal(0.0021) -> DecimalFormat(
                    "###,###,###.####",
                    otherSymbols
                )
                this.price > BigDecimal(0.00021) -> DecimalFormat(
                    "###,###,###.#####",
                    otherSymbols
                )
                this.price > BigDecimal(0.000021) -> DecimalFormat(
                    "###,###,###.######",
                    otherSymbols
                )
                this.price > BigDecimal(0.0000021) -> DecimalFormat(
                    "###,###,###.#######",
                    otherSymbols
                )
                this.price > BigDecimal(0.00000021) -> DecimalFormat(
                    "###,###,###.########",
                    otherSymbols
                )
                else -> DecimalFormat("###,###,###.########", otherSymbols)
            }
        }
    }

    /**
     * Takes the scale as numDigits, keeping argument order amount, scale, currency.
     */
    constructor(amount: BigDecimal?, scale: Int, currency: String? = "") : this(amount, currency, scale)

    /**
     * Keeps showSign and revertSign at their false defaults.
     */
    fun formattedPrice(isForceShowCurrency: Boolean): String = formattedPrice(showCurrencySign = isForceShowCurrency)

    fun formattedPrice(
        showCurrencySign: Boolean = true,
        showSign: Boolean = false,
        revertSign: Boolean = false
    ): String {
        // Only strictly positive amounts get "+ " (with a space); zero gets none.
        var formatted = if (showSign && price > BigDecimal.ZERO) {
            "+ ${priceFormatter.format(price)}$suffix"
        } else {
            "${priceFormatter.format(price)}$suffix"
        }

        // Without a currency sign, the number and suffix come back whatever the flags are.
        if (currencySign.isNullOrEmpty()) {
            return formatted
        }

        // With currencySign "€" and 1234.5, revertSign gives "€ 1 234.5"; otherwise "1 234.5 €".
        if (showCurrencySign) {
            if (revertSign)
                formatted = "$currencySign $formatted"
            else
                formatted = "$formatted $currencySign"
        }

        return formatted
    }

    /**
     * Puts a space and the sign after the number whenever the flag is set, with no empty-sign
     * branch.
     */
    fun formattedPriceWithCurrency(showCurrencySign: Boolean = true): String {
        return if (showCurrencySign) {
            "${priceFormatter.format(price)}$suffix ${currencySign}"
        } else {
            "${priceFormatter.format(price)}$suffix"
        }
    }

    /**
     * Puts the sign directly before the number with no space, for example "€1 234.5".
     */
    fun formattedPriceWithCurrencyFirst(showCurrencySign: Boolean = true): String {
        return if (showCurrencySign) {
            "$currencySign${priceFormatter.format(price)}$suffix"
        } else {
            "${priceFormatter.format(price)}$suffix"
        }
    }

}
