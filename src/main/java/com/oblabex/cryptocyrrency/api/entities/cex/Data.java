/*
 * Gson maps the JSON "pairs" array into a list of Pair; the field stays null when that key is
 * absent.
 */
package com.oblabex.cryptocyrrency.api.entities.cex;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

    @SerializedName("pairs")
    @Expose
    private List<Pair> pairs = null;


}
