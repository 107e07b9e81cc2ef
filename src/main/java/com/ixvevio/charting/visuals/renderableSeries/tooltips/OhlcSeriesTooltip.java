/*
 * A text tooltip for candlestick series, fed by an OhlcSeriesInfo.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.OhlcSeriesInfo;

public class OhlcSeriesTooltip extends SeriesTooltipBase<OhlcSeriesInfo> {
    public OhlcSeriesTooltip(Context context, OhlcSeriesInfo seriesInfo) {
        super(context, seriesInfo);
    }

    /** The series name, then one line each for open, high, low and close. */
    @Override
    protected void internalUpdate(OhlcSeriesInfo seriesInfo) {
        // This gives five lines with a name and four without. Each value goes through the y axis
        // labels, or through String.valueOf when the series has no y axis.
        setText((seriesInfo.seriesName != null ? seriesInfo.seriesName + "\n" : "")
                + "Open: " + seriesInfo.getFormattedOpenValue() + "\nHigh: " + seriesInfo.getFormattedHighValue()
                + "\nLow: " + seriesInfo.getFormattedLowValue() + "\nClose: " + seriesInfo.getFormattedCloseValue());
    }
}
