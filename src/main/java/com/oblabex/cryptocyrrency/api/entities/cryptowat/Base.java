package com.oblabex.cryptocyrrency.api.entities.cryptowat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One market of an asset, an entry of Markets' base or quote list. Public fields filled directly;
 * active reads false when absent.
 */
public class Base {

    @SerializedName("route")
    @Expose
    public String route;

    @SerializedName("pair")
    @Expose
    public String pair;

    @SerializedName("exchange")
    @Expose
    public String exchange;

    @SerializedName("active")
    @Expose
    public boolean active;

}
