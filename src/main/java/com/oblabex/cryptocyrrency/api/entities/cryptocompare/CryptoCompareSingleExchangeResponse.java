/*
 * Gson holder that keeps only the "RAW" object of a response as a CryptoCompareRAW; every other
 * key is ignored.
 */
package com.oblabex.cryptocyrrency.api.entities.cryptocompare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CryptoCompareSingleExchangeResponse {
    @SerializedName("RAW")
    @Expose
    public CryptoCompareRAW rAW;
}
