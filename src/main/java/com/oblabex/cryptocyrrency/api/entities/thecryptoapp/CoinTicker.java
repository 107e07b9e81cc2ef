/*
 * Coin quote that is both read from JSON by Gson and stored by Realm, keyed by the JSON "id" as
 * its primary key. Price, volume and market cap are stored as plain numbers. The Comparison
 * getters return these numbers unconverted, while the getters that take a currency pair pass them
 * through convertCurrency, which reads rates from SharedPreferencesInstance.
 */
package com.oblabex.cryptocyrrency.api.entities.thecryptoapp;

import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

public class CoinTicker extends RealmObject implements Serializable {

    @Expose
    @SerializedName("id") @PrimaryKey
    private String slug;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("sym")
    private String symbol;
    @Expose
    @SerializedName("rank")
    private int rank;
    @Expose
    @SerializedName("price")
    private double price;
    @Expose
    @SerializedName("vol")
    private double volume;
    @Expose
    @SerializedName("cap")
    private double marketCap;
    @Expose
    @SerializedName("1h")
    private float percentChange1h;
    @Expose
    @SerializedName("24h")
    private float percentChange24h;
    @Expose
    @SerializedName("7d")
    private float percentChange7d;

    /**
     * Carries no Gson annotations, unlike the quote fields; its value comes through
     * setLastUpdated.
     */
    private long lastUpdated;

    public CoinTicker() {
    }

    public String getSlug() {
        return this.slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public double getComparisonPrice() {
        return this.price;
    }

    /**
     * Returns the stored price expressed in currencyTo, using the two-step conversion in
     * convertCurrency.
     */
    public double getPrice(String currencyFrom, String currencyTo) {
        return convertCurrency(this.price, currencyFrom, currencyTo);
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getComparisonVolume() {
        return this.volume;
    }

    public double getVolume(String currencyFrom, String currencyTo) {
        return convertCurrency(this.volume, currencyFrom, currencyTo);
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getComparisonMarketCap() {
        return this.marketCap;
    }

    public double getMarketCap(String currencyFrom, String currencyTo) {
        return convertCurrency(this.marketCap, currencyFrom, currencyTo);
    }

    public float getPercentChange1h() {
        return this.percentChange1h;
    }

    public float getPercentChange24h() {
        return this.percentChange24h;
    }

    public float getPercentChange7d() {
        return this.percentChange7d;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * If currencyFrom is BTC or ETH, the value is first divided by that coin's rate, and then any
     * value is multiplied by the rate for currencyTo. For example, value 2 in BTC with a BTC rate
     * of 0.5 and a USD rate of 1 gives 2 × (1 / 0.5) × 1 = 4. Any other currencyFrom is taken as
     * already in the base currency and is only multiplied. currencyFrom must be non-null and
     * matches the switch only in upper case, while currencyTo is upper-cased before its rate is
     * looked up.
     */
    private double convertCurrency(double value, String currencyFrom, String currencyTo) {
        if (currencyFrom.equals(currencyTo)) { // no need to do conversion
            return value;
        }

        // values quoted in a coin are first brought back to the base currency, then converted to the desired currency
        switch (currencyFrom) {
            case "BTC":
                value = value * (1.0 / SharedPreferencesInstance.getFxRate("BTC"));
                break;

            case "ETH":
                value = value * (1.0 / SharedPreferencesInstance.getFxRate("ETH"));
                break;
        }

        return value * SharedPreferencesInstance.getFxRate(currencyTo.toUpperCase());
    }

    @Override
    public int hashCode() {
        // Mixes slug and price, so the hash changes whenever setPrice changes the price. Avoid
        // changing the price of a ticker held in a hash-based collection.
        return Objects.hash(slug, price);
    }
}
