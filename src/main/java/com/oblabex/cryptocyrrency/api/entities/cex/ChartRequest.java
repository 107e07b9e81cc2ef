/*
 * Carries the two query values for a chart request: lastHours as a string and maxRespArrSize as an
 * int.
 */
package com.oblabex.cryptocyrrency.api.entities.cex;

public class ChartRequest {
    private String lastHours;
    private int maxRespArrSize;

    public ChartRequest(String lastHours, int maxRespArrSize) {
        this.lastHours = lastHours;
        this.maxRespArrSize = maxRespArrSize;
    }

    /**
     * Leaves lastHours null and maxRespArrSize 0 until the setters fill them.
     */
    public ChartRequest() {
    }

    public String getLastHours() {
        return lastHours;
    }

    public void setLastHours(String lastHours) {
        this.lastHours = lastHours;
    }

    public int getMaxRespArrSize() {
        return maxRespArrSize;
    }

    public void setMaxRespArrSize(int maxRespArrSize) {
        this.maxRespArrSize = maxRespArrSize;
    }
}
