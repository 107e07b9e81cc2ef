/*
 * Gson holder for the "RAW" object: a two-level map keyed first by source symbol, then by target
 * symbol.
 */
package com.oblabex.cryptocyrrency.api.entities.cryptocompare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CryptoComparePriceMultiFull {

    @Expose
    @SerializedName("RAW")
    private Map<String, Map<String, CryptoCompareExchange>> data;

    /**
     * For getPairInfo("BTC", "EUR") this reads data.get("BTC").get("EUR"). The result is null when
     * nothing was parsed, "BTC" is absent, or "EUR" is absent.
     */
    public CryptoCompareExchange getPairInfo(String fSym, String tSym) {
        if (data == null || !data.containsKey(fSym)) return null;
        return data.get(fSym).get(tSym);
    }

    public void setData(Map<String, Map<String, CryptoCompareExchange>> data) {
        this.data = data;
    }
}
