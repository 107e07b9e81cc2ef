/*
 * Gson holder that maps the "Exchanges" array to a list of CryptoCompareExchange. The list stays
 * null when the key is absent.
 */
package com.oblabex.cryptocyrrency.api.entities.cryptocompare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CryptoCompareData {
    @SerializedName("Exchanges")
    @Expose
    private List<CryptoCompareExchange> exchanges = null;

    public List<CryptoCompareExchange> getExchanges() {
        return exchanges;
    }
}
