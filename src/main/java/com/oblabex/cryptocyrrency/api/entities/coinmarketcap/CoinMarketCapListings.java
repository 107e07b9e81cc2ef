/*
 * Holds the ticker list that Gson reads from the JSON "data" array; Gson sets the field by
 * reflection, so it is filled without calling any setter.
 */
package com.oblabex.cryptocyrrency.api.entities.coinmarketcap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinMarketCapListings {

    @SerializedName("data")
    @Expose
    private List<CoinMarketCapListing> listings;

    public List<CoinMarketCapListing> getListings() {
        return listings;
    }

    /**
     * Replaces the whole listings list, despite the name.
     */
    public void setId(List<CoinMarketCapListing> listings) {
        this.listings = listings;
    }
}
