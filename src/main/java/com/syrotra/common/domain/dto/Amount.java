/*
 * Holds a decimal amount with a currency code and renders it as text. Because it extends
 * BigDecimal, arithmetic and compareTo work on the number alone, and the inherited equals and
 * hashCode ignore the currency. Both constructors normalize the value first; getFormatted picks
 * the fraction digits through isFiat, and getFormattedWithCurrency adds the symbol from
 * CurrencyUtil.
 */
package com.syrotra.common.domain.dto;

import android.text.TextUtils;

import com.syrotra.common.utils.CurrencyUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

@Deprecated
public class Amount extends BigDecimal implements Serializable {
    /**
     * Codes matched case-insensitively by isFiat; any code not listed is formatted with up to
     * eight fraction digits.
     */
    private static final String[] fiatCurrencies = {"USD", "EUR", "JPY", "GBP", "AUD", "CAD", "CHF", "CNY", "SEK", "NZD", "MXN", "SGD", "HKD", "NOK", "KRW", "TRY", "RUB", "INR", "BRL", "ZAR"};
    private final String currency;

    public Amount(String value, final String currency) {
        // An empty string becomes zero and commas are removed, so "1,234.50" becomes 1234.5;
        // stripping trailing zeros and printing without an exponent keeps the scale minimal. A
        // null value throws NullPointerException at isEmpty.
        super(new BigDecimal(value.isEmpty() ? "0" : value.replaceAll(",", "")).stripTrailingZeros().toPlainString());
        this.currency = currency;
    }

    public static Amount withValueAndCurrency(String value, final String currency) {
        return new Amount(value, currency);
    }

    public Amount(BigDecimal value, final String currency) {
        super(value.stripTrailingZeros().toPlainString());
        this.currency = currency;
    }

    public static Amount withValueAndCurrency(BigDecimal value, final String currency) {
        return new Amount(value, currency);
    }

    public String getCurrency() {
        // A null or empty currency reads back as "", while the field itself keeps null.
        return TextUtils.isEmpty(currency) ? "" : currency;
    }

    public String getCurrencySymbol() {
        return CurrencyUtil.INSTANCE.getSymbol(this.currency);
    }

    public String getFormatted() {
        return getFormatted(true);
    }

    public String getFormattedWithCurrency() {
        return getFormattedWithCurrency(true);
    }

    public String getFormatted(boolean needRound) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        // A space replaces the US comma, so 1234567.891 in USD prints as "1 234 567.89".
        symbols.setGroupingSeparator(' ');
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        formatter.setDecimalFormatSymbols(symbols);
        if (needRound) {
            // DecimalFormat rounds half-even by default, so 0.125 in a fiat currency prints
            // "0.12"; crypto codes keep up to eight digits.
            formatter.setMaximumFractionDigits(isFiat() ? 2 : 8);
        } else {
            formatter.setMaximumFractionDigits(8);
        }
        return formatter.format(this);
    }

    public String getFormattedWithCurrency(boolean needRound) {
        // Checks run in order: USDC and USDT get a spaced code suffix, RUB gets its symbol with no
        // space.
        return "USDC".equalsIgnoreCase(currency) ? (getFormatted(needRound) + " USDC") :
                "USDT".equalsIgnoreCase(currency) ? (getFormatted(needRound) + " USDT") :
                        "RUB".equalsIgnoreCase(currency) ? (getFormatted(needRound) + getCurrencySymbol()) :
                                (getCurrencySymbol().length() > 1 && !getCurrencySymbol().contains("$")) ? (getFormatted(needRound) + " " + getCurrencySymbol()) :
                                        (getCurrencySymbol() + getFormatted(needRound));
    }

    public boolean isFiat() {
        return isFiat(this.currency);
    }

    public static boolean isFiat(String currency) {
        // A null currency matches nothing, since equalsIgnoreCase(null) is false.
        for (String currencyMatcher : fiatCurrencies) {
            if (currencyMatcher.equalsIgnoreCase(currency)) {
                return true;
            }
        }
        return false;
    }

    /**
     * compareTo ignores scale, so 1.0 is neither greater nor less than 1.
     */
    public <T extends BigDecimal> boolean isGreaterThan(T other) {
        return this.compareTo(other) > 0;
    }

    public <T extends BigDecimal> boolean isLessThan(T other) {
        return this.compareTo(other) < 0;
    }

    public Amount convertToCurrency(String currencyCode, BigDecimal fiatRate) {
        if (fiatRate == null) {
            throw new IllegalArgumentException("rate is null");
        } else {
            // Multiplies and re-parses through the string constructor, so 2 × 1.5 gives "3.0",
            // stored as 3 in the new currency; a null rate throws instead.
            return new Amount(this.multiply(fiatRate).toString(), currencyCode);
        }
    }

}
