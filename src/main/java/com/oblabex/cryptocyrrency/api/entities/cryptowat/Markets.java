/*
 * Gson target holding base and quote entries. Both lists are typed as Base and start empty, so an
 * absent key leaves an empty list. The getters return the lists themselves.
 */
package com.oblabex.cryptocyrrency.api.entities.cryptowat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Markets {

    @SerializedName("base")
    @Expose
    private List<Base> base = new ArrayList<>(0);

    @SerializedName("quote")
    @Expose
    private List<Base> quote = new ArrayList<>(0);

    public List<Base> getBase() {
        return base;
    }

    public List<Base> getQuote() {
        return quote;
    }
}
