/*
 * Hit-test values of a band series: the inherited x and y, plus the y1 value formatted through the
 * y axis.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.model.dataSeries.XyyDataSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastBandRenderableSeries;

public class BandSeriesInfo extends XySeriesInfo<FastBandRenderableSeries> {
    public Comparable y1Value;

    public BandSeriesInfo(FastBandRenderableSeries renderableSeries) {
        super(renderableSeries);
    }

    @Override
    protected void updateValues(int index) {
        super.updateValues(index);
        // The cast throws ClassCastException unless the band's data series is an XyyDataSeries.
        y1Value = ((XyyDataSeries<?, ?>) renderableSeries.getDataSeries()).getY1Values().get(index);
    }

    public CharSequence getFormattedY1Value() {
        return formatYValue(y1Value);
    }
}
