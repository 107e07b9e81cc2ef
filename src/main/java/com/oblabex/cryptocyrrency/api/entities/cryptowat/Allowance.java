/*
 * Gson target for a cost and a remaining value, both longs that default to 0.
 */
package com.oblabex.cryptocyrrency.api.entities.cryptowat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Allowance {
    @SerializedName("cost")
    @Expose
    public long cost;

    @SerializedName("remaining")
    @Expose
    public long remaining;
}
