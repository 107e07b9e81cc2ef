package com.oblabex.cryptocyrrency.api.entities.cryptocompare;

import com.google.gson.annotations.SerializedName;

/** CryptoCompare /data/top/exchanges/full: Data.Exchanges is the list of one row per exchange. */
public class CryptoCompareMarketSummariesResponse {
    @SerializedName("Response") private String response;
    @SerializedName("Data") private CryptoCompareData data;

    public String getResponse() { return response; }

    public CryptoCompareData getData() { return data; }
}
