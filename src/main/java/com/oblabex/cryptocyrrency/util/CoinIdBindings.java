package com.oblabex.cryptocyrrency.util;

/**
 * Binds a coin symbol to the id of its logo drawable ("logo_" + id). Only the coins with such a
 * drawable in res/drawable are bound: logo_1, Bitcoin's.
 */
public class CoinIdBindings {

    /** The id of the symbol's logo, or -1 when it has none. */
    public static int getCoinId(String symbol) {
        return "BTC".equals(symbol) ? 1 : -1;
    }
}
