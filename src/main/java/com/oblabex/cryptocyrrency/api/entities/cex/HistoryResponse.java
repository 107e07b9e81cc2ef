/*
 * Gson target for a history payload with three string data fields and an Integer time. Each field
 * is filled from the JSON key in its @SerializedName, not from its Java name.
 */
package com.oblabex.cryptocyrrency.api.entities.cex;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryResponse {

    @SerializedName("data1m")
    @Expose
    private String data1m;
    /**
     * data2h is read from the key "data2m" and data3d from "data3m", so renaming a field leaves
     * its JSON key unchanged.
     */
    @SerializedName("data2m")
    @Expose
    private String data2h;
    @SerializedName("data3m")
    @Expose
    private String data3d;
    /**
     * Boxed Integer, so it stays null when "time" is missing from the JSON.
     */
    @SerializedName("time")
    @Expose
    private Integer time;

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public String getData1m() {
        return data1m;
    }

    public void setData1m(String data1m) {
        this.data1m = data1m;
    }

    public String getData2h() {
        return data2h;
    }

    public void setData2h(String data2h) {
        this.data2h = data2h;
    }

    public String getData3d() {
        return data3d;
    }

    public void setData3d(String data3d) {
        this.data3d = data3d;
    }

}
