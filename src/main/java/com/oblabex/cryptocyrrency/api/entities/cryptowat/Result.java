/*
 * Wraps a PriceResponse; with no @SerializedName, Gson reads it from the JSON key "price".
 */
package com.oblabex.cryptocyrrency.api.entities.cryptowat;

import com.google.gson.annotations.Expose;

public class Result {
    @Expose
    public PriceResponse price;

    public PriceResponse getPrice() {
        return price;
    }

    public void setPrice(PriceResponse price) {
        this.price = price;
    }
}
