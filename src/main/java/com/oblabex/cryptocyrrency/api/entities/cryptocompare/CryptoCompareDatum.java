/*
 * A Gson target for one history bar. Every field is boxed and every getter returns it unchanged.
 */
package com.oblabex.cryptocyrrency.api.entities.cryptocompare;

import com.google.gson.annotations.SerializedName;

/** One CryptoCompare history bar (histominute/histohour/histoday). */
public class CryptoCompareDatum {
    /**
     * A key missing from the answer stays null, and unlike the other entities here its getters do
     * not turn null into 0, so callers must check before unboxing.
     */
    @SerializedName("time") private Long time;
    @SerializedName("open") private Double open;
    @SerializedName("high") private Double high;
    @SerializedName("low") private Double low;
    @SerializedName("close") private Double close;
    @SerializedName("volumefrom") private Double volumefrom;
    @SerializedName("volumeto") private Double volumeto;

    public Long getTime() { return time; }

    public Double getOpen() { return open; }

    public Double getHigh() { return high; }

    public Double getLow() { return low; }

    public Double getClose() { return close; }

    public Double getVolumefrom() { return volumefrom; }

    public Double getVolumeto() { return volumeto; }
}
