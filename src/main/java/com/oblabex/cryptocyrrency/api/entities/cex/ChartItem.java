/*
 * Mutable holder pairing a long tmsp with a float price, read and written through plain getters
 * and setters.
 */
package com.oblabex.cryptocyrrency.api.entities.cex;

public class ChartItem {
    private long tmsp;
    private float price;

    public long getTmsp() {
        return tmsp;
    }

    public void setTmsp(long tmsp) {
        this.tmsp = tmsp;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
