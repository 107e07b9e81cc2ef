/*
 * Turns amounts and server timestamps into display strings. The instance methods format BigDecimal
 * amounts with a space for grouping and '.' as the decimal point, and can add a currency sign from
 * CurrencyType. They also turn server time strings into UI dates or relative "ago" labels. Each
 * companion getter builds a new SimpleDateFormat, so no two callers share one. Server patterns use
 * Locale.US, UI patterns use the device's default locale, and the shared object is reached through
 * instance.
 */
package com.syrotra.common.domain.utils

import com.syrotra.common.domain.dto.CurrencyType
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Suppress("unused")
class FormatterHelper {
    /**
     * Built once in init and used only by formatMoney.
     */
    private var moneyFormatter: DecimalFormat
    /**
     * Builds a fresh US DecimalFormat on every call with a space as grouping separator, so
     * 1234567.891 with limitDigits false prints as "1 234 567.891", since up to 6 fraction digits
     * are kept. showCurrency and currencyFirst decide whether and where the sign from
     * CurrencyType.getCurrencySign goes.
     */
    fun format(amount: BigDecimal?, limitDigits: Boolean = false, currency: String? = null, showCurrency: Boolean = false, currencyFirst: Boolean = false): String {
        val symbols = DecimalFormatSymbols(Locale.US)
        symbols.groupingSeparator = ' '
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        formatter.decimalFormatSymbols = symbols

        if (limitDigits) {
            val digits: Int
            // For fiat, amounts above 0.01 in absolute value keep 2 fraction digits and smaller
            // ones keep 8, so 1.2345 gives "1.23" while 0.005 stays "0.005"; amount must be
            // non-null on this path.
            if (CurrencyType.instance.isFiat(currency)) {
                digits = if (amount!!.abs().compareTo(BigDecimal("0.01")) > 0) 2 else 8

            } else {
                digits = 8
            }
            formatter.maximumFractionDigits = digits
        } else {
            formatter.maximumFractionDigits = 6
        }
        var formatted: String
        if (showCurrency) {
            var format = "%s%s"
            if (currencyFirst) {
                formatted = String.format(Locale.US, format, CurrencyType.getCurrencySign(currency), formatter.format(amount))

            } else {
                // Only strictly positive amounts get a leading "+", and zero, negatives and null
                // get none. The sign is spliced into the pattern, so 12.5 becomes "+12.5" followed
                // by the currency sign.
                var sign: String? = ""
                if (amount != null) {
                    sign = if (amount.compareTo(BigDecimal.ZERO) > 0) "+" else ""
                }
                format = "$sign$format"
                formatted = String.format(Locale.US, format, formatter.format(amount), CurrencyType.getCurrencySign(currency))
            }
        } else {
            formatted = formatter.format(amount)
        }

        return formatted
    }

    fun formatCurrencyFirst(amount: BigDecimal?, limitDigits: Boolean = true, currency: String? = null): String {
        return format(amount, limitDigits, currency, true, true)
    }

    fun formatWithCurrency(amount: BigDecimal?, limitDigits: Boolean, currency: String? = null): String {
        return format(amount, limitDigits, currency, true, false)
    }

    fun formatMoney(amount: BigDecimal?): String {
        return if (amount != null) {
            moneyFormatter.format(amount)
        } else {
            ""
        }
    }

    /**
     * Null or empty input falls back to the current time. Otherwise the string must match the
     * server pattern, which carries no zone, and is re-rendered with the device-locale UI
     * date-time pattern.
     */
    fun getHistoryDate(serverDate: String?): String {
        var date = Calendar.getInstance().time

        if (serverDate != null && serverDate.isNotEmpty()) {
            val ser = getServerDateTimeFormat().parse(serverDate)
            date = ser ?: Calendar.getInstance().time
        }

        return getUiDateTimeFormat().format(date)
    }

    @Throws(ParseException::class)
    fun getTimeAgo(date: String?): String {
        val now = Date()
        val thatTimeDate = getServerDateTimeFormat().parse(date)
        // Elapsed whole minutes, truncated. 90 gives "1 hour ago", 1500 is under two days and
        // gives "1 day ago", and 2880 or more gives "2 days ago" and up.
        val timeAgo: Long = (now.time - thatTimeDate.time) / 1000 / 60

        return when {
            timeAgo < 60 -> {
                String.format(Locale.US, "%d min ago", timeAgo)
            }
            timeAgo < 60 * 24 -> {
                String.format(Locale.US, "%d hour ago", timeAgo / 60)
            }
            timeAgo < 60 * 24 * 2 -> {
                String.format(Locale.US, "%d day ago", timeAgo / 60 / 24)
            }
            else -> {
                String.format(Locale.US, "%d days ago", timeAgo / 60 / 24)
            }
        }
    }

    companion object {
        /**
         * Holder's object initializer behind a lazy delegate creates the single FormatterHelper on
         * first access.
         */
        val instance: FormatterHelper by lazy { Holder.INSTANCE }

        fun getServerDateTimeFormat(): SimpleDateFormat {
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        }

        @Suppress("unused")
        fun getServerDateTimeZoneFormat(): SimpleDateFormat? {
            // Z here reads a numeric offset such as +0200. The next getter quotes 'Z' as a literal
            // letter, so it reads no offset and uses the default time zone.
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        }

        @Suppress("unused")
        fun getServerDateTimeZoneBugFormat(): SimpleDateFormat? {
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        }

        @Suppress("unused")
        fun getServerDateTimeFormatAnalytics(): SimpleDateFormat? {
            return SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.US)
        }

        fun getServerDateOnlyFormat(): SimpleDateFormat? {
            return SimpleDateFormat("yyyy-MM-dd", Locale.US)
        }

        @Suppress("unused")
        fun getServerDateOnlyFormatDots(): SimpleDateFormat? {
            return SimpleDateFormat("dd.MM.yyyy", Locale.US)
        }

        @Suppress("unused")
        fun getServerDateFullFormat(): SimpleDateFormat? {
            return SimpleDateFormat("MMMM dd, yyyy", Locale.US)
        }

        fun getUiTimeFormat(): SimpleDateFormat? {
            // UI getters use Locale.getDefault(), so month names follow the device language.
            return SimpleDateFormat("HH:mm", Locale.getDefault())
        }

        fun getUiDateFormat(): SimpleDateFormat? {
            return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        }

        @Suppress("MemberVisibilityCanPrivate")
        fun getUiDateTimeFormat(): SimpleDateFormat {
            return SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
        }

        fun getUiDateMonthFormat(): SimpleDateFormat? {
            return SimpleDateFormat("dd MMMM", Locale.getDefault())
        }

        @Suppress("unused")
        fun getUiDateYearFormat(): SimpleDateFormat? {
            return SimpleDateFormat("MMMM dd", Locale.getDefault())
        }

        @Suppress("unused")
        fun getUiLongDateFormat(): SimpleDateFormat? {
            return SimpleDateFormat("HH:mm MMM dd',' yyyy", Locale.getDefault())
        }

        @Suppress("unused")
        fun getUiDateMonthYearFormat(): SimpleDateFormat? {
            return SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        }

        @Suppress("unused")
        fun getUiDateMonthYearFormatWithComma(): SimpleDateFormat? {
            return SimpleDateFormat("dd MMMM',' yyyy", Locale.getDefault())
        }

        private object Holder {
            val INSTANCE = FormatterHelper()
        }
    }

    init {
        val formatSymbols = DecimalFormatSymbols(Locale.ENGLISH)// ENGLISH locale to get . as separator
        formatSymbols.decimalSeparator = '.'
        formatSymbols.groupingSeparator = ' '

        // The pattern groups by three and allows up to two fraction digits with none forced, so
        // 1234.5 prints as "1 234.5" and 1000 as "1 000".
        moneyFormatter = DecimalFormat("###,###,###.##", formatSymbols)
    }
}
