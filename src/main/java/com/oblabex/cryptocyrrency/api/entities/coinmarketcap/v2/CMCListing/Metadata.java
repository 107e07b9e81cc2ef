/*
 * Holds the metadata block of the same response: an error string and a timestamp, both
 * Gson-mapped.
 */
package com.oblabex.cryptocyrrency.api.entities.coinmarketcap.v2.CMCListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Metadata {
    @SerializedName("error")
    @Expose
    public String error;
    @SerializedName("timestamp")
    @Expose
    public Integer timestamp;
}
