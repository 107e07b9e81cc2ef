/*
 * Collects a chart's prices in the order addPrice is called, along with a first and last
 * timestamp. getPrices hands back the list itself, so callers see later additions.
 */
package com.oblabex.cryptocyrrency.api.entities;

import java.util.ArrayList;
import java.util.List;

public class ChartResponse {
    private List<Float> prices = new ArrayList<>();

    /**
     * Both timestamps stay 0 until their setters run.
     */
    private long firstTimestamp = 0;
    private long lastTimestamp = 0;

    public List<Float> getPrices() {
        return prices;
    }

    public void addPrice(Float price) {
        this.prices.add(price);
    }

    public void setFirstTimestamp(long firstTimestamp) {
        this.firstTimestamp = firstTimestamp;
    }

    public void setLastTimestamp(long lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }

    public long getFirstTimestamp() {
        return firstTimestamp;
    }

    public long getLastTimestamp() {
        return lastTimestamp;
    }
}
