package com.oblabex.cryptocyrrency.data.Realm;

import java.util.Locale;

/** The news service (CoinMarketCap-style slugs) names a coin by its lower-case, dash-joined name or slug. */
public class CGToCMCMap {
    private CGToCMCMap() {}

    public static String get(String coinGeckoSlug) {
        return coinGeckoSlug == null ? null : coinGeckoSlug.trim().toLowerCase(Locale.ROOT).replace(' ', '-');
    }
}
