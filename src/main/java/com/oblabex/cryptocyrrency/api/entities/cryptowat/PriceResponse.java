package com.oblabex.cryptocyrrency.api.entities.cryptowat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of a market summary: its result and the request allowance.
 */
public class PriceResponse {

    @SerializedName("result")
    @Expose
    public Result result;

    @SerializedName("allowance")
    @Expose
    public Allowance allowance;

}
