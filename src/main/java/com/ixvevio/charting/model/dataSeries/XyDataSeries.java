package com.ixvevio.charting.model.dataSeries;

public class XyDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> extends DataSeries<TX, TY> {
    public XyDataSeries(Class<TX> xType, Class<TY> yType) {
        super(xType, yType);
    }

    public void append(Iterable<TX> x, Iterable<TY> y) {
        xValues.appendAllItems(x);
        yValues.appendAllItems(y);
        checkSizes(yValues);
        onDataSeriesChanged();
    }
}
