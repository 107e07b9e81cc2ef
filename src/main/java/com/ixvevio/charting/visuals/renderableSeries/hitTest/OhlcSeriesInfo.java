/*
 * Hit-test values of a candlestick series: the open, high, low and close at the hit index, each
 * formatted through the y axis cursor labels.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.model.dataSeries.OhlcDataSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastCandlestickRenderableSeries;

public class OhlcSeriesInfo extends SeriesInfo<FastCandlestickRenderableSeries> {
    public Comparable openValue, highValue, lowValue, closeValue;

    public OhlcSeriesInfo(FastCandlestickRenderableSeries renderableSeries) {
        super(renderableSeries);
    }

    @Override
    protected void updateValues(int index) {
        // The cast requires an OhlcDataSeries. All four value lists are read at the same index,
        // the one update already checked against the series count.
        final OhlcDataSeries<?, ?> data = (OhlcDataSeries<?, ?>) renderableSeries.getDataSeries();
        openValue = data.getOpenValues().get(index);
        highValue = data.getHighValues().get(index);
        lowValue = data.getLowValues().get(index);
        closeValue = data.getCloseValues().get(index);
    }

    public CharSequence getFormattedOpenValue() {
        return formatYValue(openValue);
    }

    public CharSequence getFormattedHighValue() {
        return formatYValue(highValue);
    }

    public CharSequence getFormattedLowValue() {
        return formatYValue(lowValue);
    }

    public CharSequence getFormattedCloseValue() {
        return formatYValue(closeValue);
    }
}
