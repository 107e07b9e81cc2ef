/*
 * Gson holder for a response envelope. Response and Message arrive as strings, while Data stays an
 * untyped JsonObject that callers must walk themselves.
 */
package com.oblabex.cryptocyrrency.api.entities.cryptocompare;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CryptoCompareExchangesPairsResponse {
    @Expose
    @SerializedName("Response")
    public String response;
    @Expose
    @SerializedName("Message")
    public String msg;
    @Expose
    @SerializedName("Data")
    public JsonObject data;
}
