package com.oblabex.cryptocyrrency.data;

/** One chart point: open, high, low, close and volume (a line chart only sets close and volume). */
public class OHLCVDataPoint {
    private float open, high, low, close, vol;

    public float getOpen() { return open; }

    public void setOpen(float open) { this.open = open; }

    public float getHigh() { return high; }

    public void setHigh(float high) { this.high = high; }

    public float getLow() { return low; }

    public void setLow(float low) { this.low = low; }

    public float getClose() { return close; }

    public void setClose(float close) { this.close = close; }

    public float getVol() { return vol; }

    public void setVol(float vol) { this.vol = vol; }
}
