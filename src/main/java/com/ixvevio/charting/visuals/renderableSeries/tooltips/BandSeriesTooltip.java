/*
 * A text tooltip for band series, fed by a BandSeriesInfo.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.BandSeriesInfo;

public class BandSeriesTooltip extends SeriesTooltipBase<BandSeriesInfo> {
    public BandSeriesTooltip(Context context, BandSeriesInfo seriesInfo) {
        super(context, seriesInfo);
    }

    /** The series name, then "y / y1". */
    @Override
    protected void internalUpdate(BandSeriesInfo seriesInfo) {
        // For example, the name "Band" with formatted values 1.5 and 2.0 gives "Band", then a
        // newline, then "1.5 / 2.0". A null name drops the first line.
        setText((seriesInfo.seriesName != null ? seriesInfo.seriesName + "\n" : "")
                + seriesInfo.getFormattedYValue() + " / " + seriesInfo.getFormattedY1Value());
    }
}
