/*
 * A one-line text tooltip for XY series.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.XySeriesInfo;

@SuppressWarnings("rawtypes")
public class XySeriesTooltip extends SeriesTooltipBase<XySeriesInfo> {
    public XySeriesTooltip(Context context, XySeriesInfo seriesInfo) {
        super(context, seriesInfo);
    }

    /** "name: y". */
    @Override
    protected void internalUpdate(XySeriesInfo seriesInfo) {
        // For example, the name "Price" with formatted y "12.5" gives "Price: 12.5"; with no name,
        // only "12.5" shows.
        setText((seriesInfo.seriesName != null ? seriesInfo.seriesName + ": " : "") + seriesInfo.getFormattedYValue());
    }
}
