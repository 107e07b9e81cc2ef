/*
 * One y value per x. Append buffers both inputs, checks that they are equally long, and only then
 * extends the stored lists and notifies listeners, so a length mismatch throws without changing
 * the series.
 */
package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.SciList;

public class XyDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> extends DataSeries<TX, TY> {
    public XyDataSeries(Class<TX> xType, Class<TY> yType) {
        super(xType, yType);
    }

    public void append(Iterable<TX> x, Iterable<TY> y) {
        final ISciList<TX> xItems = new SciList<TX>(xType);
        final ISciList<TY> yItems = new SciList<TY>(yType);
        xItems.appendAllItems(x);
        yItems.appendAllItems(y);
        checkSizes(xItems, yItems);
        xValues.appendAllItems(xItems);
        yValues.appendAllItems(yItems);
        onDataSeriesChanged();
    }
}
