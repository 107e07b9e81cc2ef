/*
 * Describes one coin's market snapshot, which Gson fills from JSON and Realm stores as a row. The
 * price, volume and market-cap getters return the stored USD or BTC figure directly. For any other
 * currency code they scale the USD figure by the rate from SharedPreferencesInstance.getFxRate.
 * The change getters turn the stored percentages into absolute USD amounts, and getLastUpdated
 * turns the stored timestamp into milliseconds.
 */
package com.oblabex.cryptocyrrency.api.entities.coinmarketcap;

import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class GlobalTicker extends RealmObject implements Serializable {

    /**
     * Realm primary key, so each stored ticker needs a distinct id.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("symbol")
    @Expose
    private String symbol;

    @SerializedName("rank")
    @Expose
    private int rank;

    @SerializedName("price_usd")
    @Expose
    private double priceUsd;

    @SerializedName("price_btc")
    @Expose
    private double priceBtc;

    @SerializedName("24h_volume_usd")
    @Expose
    private double _24hVolumeUsd;

    @SerializedName("24h_volume_btc")
    @Expose
    private double _24hVolumeBtc;

    @SerializedName("market_cap_usd")
    @Expose
    private double marketCapUsd;

    @SerializedName("market_cap_btc")
    @Expose
    private double marketCapBtc;

    @SerializedName("available_supply")
    @Expose
    private double availableSupply;

    @SerializedName("total_supply")
    @Expose
    private double totalSupply;

    @SerializedName("max_supply")
    @Expose
    private double maxSupply;

    @SerializedName("percent_change_1h")
    @Expose
    private float percentChange1h;

    @SerializedName("percent_change_24h")
    @Expose
    private float percentChange24h;

    @SerializedName("percent_change_7d")
    @Expose
    private float percentChange7d;

    @SerializedName("last_updated")
    @Expose
    private long lastUpdated;

    /**
     * A boxed Integer stays null when the JSON lacks "cmc_id", so getCMCId can return null and
     * unboxing it would throw.
     */
    @SerializedName("cmc_id")
    @Expose
    private Integer cmc_id;

    public double getAvailableSupply() {
        return availableSupply;
    }

    public Integer getCMCId() {
        return cmc_id;
    }

    // Absolute USD price change derived from the percent change
    public double getChange1h() { return (percentChange1h*priceUsd) / 100; }

    /**
     * The float percentage is widened to double. For example, 5% of a 200 USD price gives 5 * 200
     * / 100 = 10.0 USD. The result is always in USD, whatever display currency is chosen.
     */
    public double getChange24h() {
        return (percentChange24h*priceUsd) / 100;
    }

    public double getChange7d() {
        return (percentChange7d*priceUsd) / 100;
    }

    public String getId() {
        return id;
    }

    /**
     * The stored value is treated as epoch seconds and multiplied up to milliseconds, so
     * 1500000000 becomes 1500000000000.
     */
    public long getLastUpdated() {
        return lastUpdated * 1000L;
    }

    public double getMarketCap(String currency) {
        // Switching on a null String throws NullPointerException, so callers must pass a currency
        // code.
        switch (currency) {
            case "USD": return marketCapUsd;
            case "BTC": return marketCapBtc;
            // An unlisted code such as "EUR" uses USD times the saved rate. A 1000 USD cap at rate
            // 0.9 gives 900.
            default: return marketCapUsd * SharedPreferencesInstance.getFxRate(currency);
        }
    }

    public double getMaxSupply() {
        return maxSupply;
    }

    public String getName() {
        return name;
    }

    public float getPercentChange1h() {
        return percentChange1h;
    }

    public float getPercentChange24h() {
        return percentChange24h;
    }

    public float getPercentChange7d() {
        return percentChange7d;
    }

    public double getPrice(String currency) {
        switch (currency) {
            case "USD": return priceUsd;
            // BTC uses its own JSON field rather than an exchange rate.
            case "BTC": return priceBtc;
            default: return priceUsd * SharedPreferencesInstance.getFxRate(currency);
        }
    }

    public int getRank() {
        return rank;
    }

    public String getSymbol() {
        return symbol;
    }

    public double getTotalSupply() {
        return totalSupply;
    }

    public double getVolume(String currency) {
        switch (currency) {
            case "USD": return _24hVolumeUsd;
            case "BTC": return _24hVolumeBtc;
            // Converts the same way as getMarketCap and getPrice: USD volume times the saved rate
            // for that currency.
            default: return _24hVolumeUsd * SharedPreferencesInstance.getFxRate(currency);
        }
    }

    public void setCMCId(Integer cmcId) {
        this.cmc_id = cmcId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
