// Stand-in for the currency picker library (com.mynameismidori.currencypicker, JitPack only, in the modified form
// the app calls: a 5-argument constructor and getAllCurrencyCodes). The fiat list comes from java.util.Currency;
// no flag art ships with it (flag 0).
package com.mynameismidori.currencypicker;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class ExtendedCurrency {
    /**
     * Only these 25 codes are offered, where the library ships its own much longer built-in table
     * of currencies.
     */
    private static final String[] CODES = {"USD", "EUR", "GBP", "JPY", "CHF", "CAD", "AUD", "CNY", "INR", "BRL",
            "RUB", "KRW", "PLN", "TRY", "MXN", "SEK", "NOK", "DKK", "HKD", "SGD", "NZD", "ZAR", "CZK", "HUF", "ILS"};
    private static List<ExtendedCurrency> all;
    private final String code, name, symbol, slug;
    private final int flag;

    public ExtendedCurrency(String code, String name, String symbol, int flag) { this(code, name, symbol, null, flag); }

    public ExtendedCurrency(String code, String name, String symbol, String slug, int flag) {
        this.code = code; this.name = name; this.symbol = symbol; this.slug = slug; this.flag = flag;
    }

    public String getCode() { return code; }

    public String getName() { return name; }

    public String getSymbol() { return symbol; }

    public String getSlug() { return slug; }

    public int getFlag() { return flag; }

    public static synchronized List<ExtendedCurrency> getAllCurrencies() {
        if (all == null) {
            all = new ArrayList<>();
            for (String c : CODES) {
                Currency cur = Currency.getInstance(c);
                all.add(new ExtendedCurrency(c, cur.getDisplayName(Locale.ENGLISH), cur.getSymbol(Locale.ENGLISH), 0));
            }
        }
        return all;
    }

    public static List<String> getAllCurrencyCodes() {
        List<String> out = new ArrayList<>();
        for (ExtendedCurrency c : getAllCurrencies()) out.add(c.code);
        return out;
    }

    public static ExtendedCurrency getCurrencyByISO(String iso) {
        for (ExtendedCurrency c : getAllCurrencies()) if (c.code.equalsIgnoreCase(iso)) return c;
        return null;
    }
}
