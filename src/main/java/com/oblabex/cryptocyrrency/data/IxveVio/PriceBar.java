/*
 * Immutable value of one candle: every field is final and set once by the constructor, and
 * PriceSeries builds its column lists, which the indicators read, through these getters.
 */
package com.oblabex.cryptocyrrency.data.IxveVio;

import java.util.Date;

/**
 * One candle of price history: its start time, open, high, low, close and traded volume.
 */
public class PriceBar {
    /**
     * The Date is kept as the reference passed in and is returned as the same reference.
     */
    private final Date date;
    private final double open;
    private final double high;
    private final double low;
    private final double close;
    /**
     * Volume is held as a whole number (long), unlike the prices, which are doubles.
     */
    private final long volume;

    public PriceBar(Date date, double open, double high, double low, double close, long volume) {
        this.date = date;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.volume = volume;
    }

    public Date getDate() {
        return date;
    }

    public double getOpen() {
        return open;
    }

    public double getHigh() {
        return high;
    }

    public double getLow() {
        return low;
    }

    public double getClose() {
        return close;
    }

    public long getVolume() {
        return volume;
    }
}
