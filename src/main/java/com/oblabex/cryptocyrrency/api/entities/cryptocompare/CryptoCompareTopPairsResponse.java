/*
 * Gson holder for a response envelope whose "Data" array stays a raw JsonArray, so each pair entry
 * must be read by hand.
 */
package com.oblabex.cryptocyrrency.api.entities.cryptocompare;

import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CryptoCompareTopPairsResponse {
    @Expose
    @SerializedName("Response")
    public String response;
    @Expose
    @SerializedName("Message")
    public String msg;
    @Expose
    @SerializedName("Data")
    public JsonArray pairs;
}
