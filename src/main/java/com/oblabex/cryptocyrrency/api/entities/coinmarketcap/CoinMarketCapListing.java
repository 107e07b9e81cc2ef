package com.oblabex.cryptocyrrency.api.entities.coinmarketcap;

import com.google.gson.annotations.SerializedName;

/** One row of CoinMarketCap's v2 listings ("data" of CoinMarketCapListings): the coin's numeric id and names. */
public class CoinMarketCapListing {
    @SerializedName("id") private int id;
    @SerializedName("name") private String name;
    @SerializedName("symbol") private String symbol;
    @SerializedName("website_slug") private String websiteSlug;

    public int getId() { return id; }

    public String getName() { return name; }

    public String getSymbol() { return symbol; }

    public String getWebsiteSlug() { return websiteSlug; }
}
