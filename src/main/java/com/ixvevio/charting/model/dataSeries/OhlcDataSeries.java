/*
 * Candle data: x values with open, high, low and close lists of one shared length, where the
 * closes are the base class's y list. Append copies all five inputs into temporary lists and
 * checks their lengths before touching the stored lists, so a mismatched call throws and leaves
 * the series unchanged. The y range comes from the lows and highs, not the closes.
 */
package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.SciList;

/**
 * Open, high, low and close per x. The y values are the closes.
 */
public class OhlcDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> extends DataSeries<TX, TY> {
    private final ISciList<TY> openValues, highValues, lowValues;

    public OhlcDataSeries(Class<TX> xType, Class<TY> yType) {
        super(xType, yType);
        openValues = new SciList<TY>(yType);
        highValues = new SciList<TY>(yType);
        lowValues = new SciList<TY>(yType);
    }

    public final ISciList<TY> getOpenValues() {
        return openValues;
    }

    public final ISciList<TY> getHighValues() {
        return highValues;
    }

    public final ISciList<TY> getLowValues() {
        return lowValues;
    }

    public final ISciList<TY> getCloseValues() {
        return yValues;
    }

    public void append(Iterable<TX> x, Iterable<TY> open, Iterable<TY> high, Iterable<TY> low, Iterable<TY> close) {
        final ISciList<TX> xItems = new SciList<TX>(xType);
        final ISciList<TY> openItems = new SciList<TY>(yType);
        final ISciList<TY> highItems = new SciList<TY>(yType);
        final ISciList<TY> lowItems = new SciList<TY>(yType);
        final ISciList<TY> closeItems = new SciList<TY>(yType);
        xItems.appendAllItems(x);
        openItems.appendAllItems(open);
        highItems.appendAllItems(high);
        lowItems.appendAllItems(low);
        closeItems.appendAllItems(close);
        // Three x values with two closes throws IllegalArgumentException here.
        checkSizes(xItems, openItems, highItems, lowItems, closeItems);
        xValues.appendAllItems(xItems);
        openValues.appendAllItems(openItems);
        highValues.appendAllItems(highItems);
        lowValues.appendAllItems(lowItems);
        yValues.appendAllItems(closeItems);
        // Listeners run once per append, after all five lists have grown.
        onDataSeriesChanged();
    }

    @Override
    public void clear() {
        openValues.clear();
        highValues.clear();
        lowValues.clear();
        // super.clear notifies listeners, so the extra lists are emptied first and listeners never
        // see them longer than the x list.
        super.clear();
    }

    /** From the lows and highs. */
    @Override
    public void getYRange(int start, int end, double[] minMax) {
        accumulate(lowValues, start, end, minMax);
        accumulate(highValues, start, end, minMax);
    }
}
