/*
 * An ArrayList of PriceBar with column views. Each get...Data call walks the bars in list order
 * and builds a new list, so index i of every column is the same candle. Editing a returned column
 * leaves the series unchanged. subSerie copies a range of bars into a new, independent series.
 * MovingAverage.rsi reads its closes through getCloseData.
 */
package com.oblabex.cryptocyrrency.data.IxveVio;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Candles in time order, with each field also readable as a column list.
 */
public class PriceSeries extends ArrayList<PriceBar> {

    public PriceSeries() {
    }

    /**
     * Private, so only subSerie builds a series from a list; super(bars) copies the bars into this
     * new list.
     */
    private PriceSeries(List<PriceBar> bars) {
        super(bars);
    }

    /** A new series holding the bars from fromIndex (inclusive) to toIndex (exclusive). */
    public PriceSeries subSerie(int fromIndex, int toIndex) {
        // subList is only a view of this series; wrapping it copies the range, so the result stays
        // valid when this series changes later. Bounds out of range throw, just as they do for
        // subList.
        return new PriceSeries(subList(fromIndex, toIndex));
    }

    public List<Date> getDateData() {
        // Sizing the list to size() up front means adding never grows it; the other column getters
        // work the same way.
        final List<Date> result = new ArrayList<>(size());
        for (PriceBar bar : this) result.add(bar.getDate());
        return result;
    }

    public List<Double> getOpenData() {
        final List<Double> result = new ArrayList<>(size());
        for (PriceBar bar : this) result.add(bar.getOpen());
        return result;
    }

    public List<Double> getHighData() {
        final List<Double> result = new ArrayList<>(size());
        for (PriceBar bar : this) result.add(bar.getHigh());
        return result;
    }

    public List<Double> getLowData() {
        final List<Double> result = new ArrayList<>(size());
        for (PriceBar bar : this) result.add(bar.getLow());
        return result;
    }

    public List<Double> getCloseData() {
        final List<Double> result = new ArrayList<>(size());
        for (PriceBar bar : this) result.add(bar.getClose());
        return result;
    }

    /**
     * Volumes stay Long, unlike the double price columns.
     */
    public List<Long> getVolumeData() {
        final List<Long> result = new ArrayList<>(size());
        for (PriceBar bar : this) result.add(bar.getVolume());
        return result;
    }
}
