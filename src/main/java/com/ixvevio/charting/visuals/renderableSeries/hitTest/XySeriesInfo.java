/*
 * Hit-test info for single-y series: it stores the y value at the hit index and formats it with
 * the series' y axis.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;

public class XySeriesInfo<T extends IRenderableSeries> extends SeriesInfo<T> {
    public Comparable yValue;

    public XySeriesInfo(T renderableSeries) {
        super(renderableSeries);
    }

    @Override
    protected void updateValues(int index) {
        yValue = renderableSeries.getDataSeries().getYValues().get(index);
    }

    public CharSequence getFormattedYValue() {
        return formatYValue(yValue);
    }
}
