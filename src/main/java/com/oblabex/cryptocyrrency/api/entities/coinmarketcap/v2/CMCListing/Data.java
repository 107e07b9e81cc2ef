/*
 * Mirrors the data object of a CoinMarketCap v2 ticker response for one coin, filled by Gson
 * through the SerializedName keys. CMCListing reads only quotes from it.
 */
package com.oblabex.cryptocyrrency.api.entities.coinmarketcap.v2.CMCListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Data {
    @SerializedName("circulating_supply")
    @Expose
    public double circulatingSupply;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("last_updated")
    @Expose
    public long lastUpdated;
    @SerializedName("max_supply")
    @Expose
    public double maxSupply;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Keyed by the convert currencies of the request. CMCListing expects a "USD" entry whenever
     * the requested code is missing.
     */
    @SerializedName("quotes")
    @Expose
    public Map<String, Quote> quotes;
    @SerializedName("rank")
    @Expose
    public Integer rank;
    @SerializedName("symbol")
    @Expose
    public String symbol;
    @SerializedName("total_supply")
    @Expose
    public double totalSupply;
    @SerializedName("website_slug")
    @Expose
    public String websiteSlug;
}
