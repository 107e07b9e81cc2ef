/*
 * Gson holder for chart data: each of the four keys maps to a list of rows, and each row is a list
 * of strings. The getters return those lists as parsed, or null when the key was absent.
 */
package com.oblabex.cryptocyrrency.api.entities.coinmarketcap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinMarketCapChart {
    @SerializedName("market_cap_by_available_supply")
    @Expose
    private List<List<String>> marketCapByAvailableSupply = null;
    @SerializedName("price_btc")
    @Expose
    private List<List<String>> priceBtc = null;
    @SerializedName("price_usd")
    @Expose
    private List<List<String>> priceUsd = null;
    @SerializedName("volume_usd")
    @Expose
    private List<List<String>> volumeUsd = null;

    public List<List<String>> getMarketCapByAvailableSupply() {
        return marketCapByAvailableSupply;
    }

    public List<List<String>> getPriceBtc() {
        return priceBtc;
    }

    public List<List<String>> getPriceUsd() {
        return priceUsd;
    }

    public List<List<String>> getVolumeUsd() {
        return volumeUsd;
    }
}
