package com.oblabex.cryptocyrrency.data;

/** One chart point: open, high, low, close and volume (a line chart only sets close and volume). */
public class OHLCVDataPoint {
    private float open, high, low, close, vol;

    public Float getOpen() { return open; }

    public void setOpen(float open) { this.open = open; }

    public Float getHigh() { return high; }

    public void setHigh(float high) { this.high = high; }

    public Float getLow() { return low; }

    public void setLow(float low) { this.low = low; }

    public Float getClose() { return close; }

    public void setClose(float close) { this.close = close; }

    public Float getVol() { return vol; }

    public void setVol(float vol) { this.vol = vol; }
}
