/*
 * Two y lists per x, sharing one length. Append buffers and length-checks the three inputs before
 * growing the stored lists, then notifies listeners once.
 */
package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.SciList;

/**
 * Two y values per x, e.g. the two lines of a band.
 */
public class XyyDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> extends DataSeries<TX, TY> {
    private final ISciList<TY> y1Values;

    public XyyDataSeries(Class<TX> xType, Class<TY> yType) {
        super(xType, yType);
        y1Values = new SciList<TY>(yType);
    }

    public final ISciList<TY> getY1Values() {
        return y1Values;
    }

    public void append(Iterable<TX> x, Iterable<TY> y, Iterable<TY> y1) {
        final ISciList<TX> xItems = new SciList<TX>(xType);
        final ISciList<TY> yItems = new SciList<TY>(yType);
        final ISciList<TY> y1Items = new SciList<TY>(yType);
        xItems.appendAllItems(x);
        yItems.appendAllItems(y);
        y1Items.appendAllItems(y1);
        // A y1 list shorter than x throws IllegalArgumentException here, before anything is
        // stored.
        checkSizes(xItems, yItems, y1Items);
        xValues.appendAllItems(xItems);
        yValues.appendAllItems(yItems);
        y1Values.appendAllItems(y1Items);
        onDataSeriesChanged();
    }

    @Override
    public void clear() {
        y1Values.clear();
        // Clears y1 before super.clear, so the listeners it runs see every list empty.
        super.clear();
    }

    @Override
    public void getYRange(int start, int end, double[] minMax) {
        // The range covers both lines: y from 1 to 4 and y1 from 3 to 9 give 1 to 9.
        accumulate(yValues, start, end, minMax);
        accumulate(y1Values, start, end, minMax);
    }
}
