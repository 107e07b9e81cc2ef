/*
 * Gson target for the body of CoinCap's /global request, declared in the CoinCap interface. It
 * holds the market figures altCap, btcCap, totalCap, btcPrice, dom and the three volumes, plus
 * bitnodesCount. Each value comes from the JSON key of the same name. Setters let instances also
 * be built or changed in code.
 */
package com.oblabex.cryptocyrrency.api.entities.coincap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoinCapGlobalStats {

    /**
     * Every field is boxed (Double or Integer), so a key missing from the JSON leaves it null.
     * Unboxing such a value into a primitive throws NullPointerException, so callers must check
     * for null first.
     */
    @SerializedName("altCap")
    @Expose
    private Double altCap;
    /**
     * The only whole-number field; Gson fails to parse it if the JSON carries a fractional value
     * here.
     */
    @SerializedName("bitnodesCount")
    @Expose
    private Integer bitnodesCount;
    @SerializedName("btcCap")
    @Expose
    private Double btcCap;
    @SerializedName("btcPrice")
    @Expose
    private Double btcPrice;
    @SerializedName("dom")
    @Expose
    private Double dom;
    @SerializedName("totalCap")
    @Expose
    private Double totalCap;
    @SerializedName("volumeAlt")
    @Expose
    private Double volumeAlt;
    @SerializedName("volumeBtc")
    @Expose
    private Double volumeBtc;
    @SerializedName("volumeTotal")
    @Expose
    private Double volumeTotal;

    /**
     * Getters return the stored reference directly, including null when Gson never set the field.
     */
    public Double getAltCap() {
        return altCap;
    }

    public void setAltCap(Double altCap) {
        this.altCap = altCap;
    }

    public Integer getBitnodesCount() {
        return bitnodesCount;
    }

    public void setBitnodesCount(Integer bitnodesCount) {
        this.bitnodesCount = bitnodesCount;
    }

    public Double getBtcCap() {
        return btcCap;
    }

    public void setBtcCap(Double btcCap) {
        this.btcCap = btcCap;
    }

    public Double getBtcPrice() {
        return btcPrice;
    }

    public void setBtcPrice(Double btcPrice) {
        this.btcPrice = btcPrice;
    }

    public Double getDom() {
        return dom;
    }

    public void setDom(Double dom) {
        this.dom = dom;
    }

    public Double getTotalCap() {
        return totalCap;
    }

    public void setTotalCap(Double totalCap) {
        this.totalCap = totalCap;
    }

    public Double getVolumeAlt() {
        return volumeAlt;
    }

    public void setVolumeAlt(Double volumeAlt) {
        this.volumeAlt = volumeAlt;
    }

    public Double getVolumeBtc() {
        return volumeBtc;
    }

    public void setVolumeBtc(Double volumeBtc) {
        this.volumeBtc = volumeBtc;
    }

    public Double getVolumeTotal() {
        return volumeTotal;
    }

    public void setVolumeTotal(Double volumeTotal) {
        this.volumeTotal = volumeTotal;
    }
}
