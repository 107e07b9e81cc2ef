package com.oblabex.cryptocyrrency.api.entities.cryptowat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer for one asset: its markets (as base and as quote) and the request allowance.
 */
public class AssetResponse {

    @SerializedName("result")
    @Expose
    public Asset result;

    @SerializedName("allowance")
    @Expose
    public Allowance allowance;

    public static class Asset {

        @SerializedName("markets")
        @Expose
        public Markets markets;

    }
}
