/*
 * Holds one currency's market figures for a coin, mapped by Gson from an entry of the quotes map.
 * CMCListing picks one entry and may scale its price, market cap and volume by an FX rate.
 */
package com.oblabex.cryptocyrrency.api.entities.coinmarketcap.v2.CMCListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Quote {
    @SerializedName("market_cap")
    @Expose
    public double marketCap;
    @SerializedName("percent_change_1h")
    @Expose
    public double percentChange1h;
    @SerializedName("percent_change_24h")
    @Expose
    public double percentChange24h;
    @SerializedName("percent_change_7d")
    @Expose
    public double percentChange7d;
    @SerializedName("price")
    @Expose
    public double price;
    @SerializedName("volume_24h")
    @Expose
    public double volume24h;
}
