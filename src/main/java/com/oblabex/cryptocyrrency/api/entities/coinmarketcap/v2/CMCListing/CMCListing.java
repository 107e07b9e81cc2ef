/*
 * Holds a Gson-mapped CoinMarketCap v2 ticker response and reads one coin's figures in a requested
 * currency. Every value comes from data.quotes, keyed by currency code. When the requested code
 * has no quote, price, market cap and volume fall back to the USD quote multiplied by the stored
 * FX rate. Percent changes fall back to the USD quote unscaled. The data field must be parsed, and
 * quotes must hold "USD" whenever the requested code is absent, or the fallback throws a
 * NullPointerException.
 */
package com.oblabex.cryptocyrrency.api.entities.coinmarketcap.v2.CMCListing;

import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CMCListing {
    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("metadata")
    @Expose
    public Metadata metadata;

    /**
     * Example: with no EUR quote, a USD market cap of 1000 and an EUR rate of 0.9 give 1000 × 0.9
     * = 900; an EUR quote, if present, is returned as is. getPrice and getVolume follow the same
     * lookup.
     */
    public double getMarketCap(String fiatForeignCode) {
        if (data.quotes.containsKey(fiatForeignCode)) {
            return data.quotes.get(fiatForeignCode).marketCap;
        }
        return data.quotes.get("USD").marketCap * SharedPreferencesInstance.getFxRate(fiatForeignCode);
    }

    public double getPercentChange1D(String fiatForeignCode) {
        // Only BTC and ETH try their own quote. Every other code, fiat included, reads the USD
        // percentage, which the FX rate does not scale. A null code throws at the switch.
        switch (fiatForeignCode) {
            case "BTC":
            case "ETH":
                if (data.quotes.containsKey(fiatForeignCode)) {
                    return data.quotes.get(fiatForeignCode).percentChange24h;
                }
                return data.quotes.get("USD").percentChange24h;
        }
        return data.quotes.get("USD").percentChange24h;
    }

    public double getPercentChange1H(String fiatForeignCode) {
        switch (fiatForeignCode) {
            case "BTC":
            case "ETH":
                if (data.quotes.containsKey(fiatForeignCode)) {
                    return data.quotes.get(fiatForeignCode).percentChange1h;
                }
                return data.quotes.get("USD").percentChange1h;
        }
        return data.quotes.get("USD").percentChange1h;
    }

    public double getPercentChange7D(String fiatForeignCode) {
        switch (fiatForeignCode) {
            case "BTC":
            case "ETH":
                if (data.quotes.containsKey(fiatForeignCode)) {
                    return data.quotes.get(fiatForeignCode).percentChange7d;
                }
                return data.quotes.get("USD").percentChange7d;
        }
        return data.quotes.get("USD").percentChange7d;
    }

    public double getPrice(String fiatForeignCode) {
        if (data.quotes.containsKey(fiatForeignCode)) {
            return data.quotes.get(fiatForeignCode).price;
        }
        return data.quotes.get("USD").price * SharedPreferencesInstance.getFxRate(fiatForeignCode);
    }

    public double getVolume(String fiatForeignCode) {
        if (data.quotes.containsKey(fiatForeignCode)) {
            return data.quotes.get(fiatForeignCode).volume24h;
        }
        return data.quotes.get("USD").volume24h * SharedPreferencesInstance.getFxRate(fiatForeignCode);
    }
}
