/*
 * Gives band series a BandSeriesInfo and, for each modifier type, a BandSeriesTooltip bound to
 * that info. The base class caches both, so these factories run once per attachment and per type.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.FastBandRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.BandSeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;

public class DefaultBandSeriesInfoProvider extends SeriesInfoProviderBase<FastBandRenderableSeries, BandSeriesInfo> {
    @Override
    protected BandSeriesInfo getSeriesInfoInternal() {
        return new BandSeriesInfo(renderableSeries);
    }

    @Override
    protected ISeriesTooltip getSeriesTooltipInternal(Context context, BandSeriesInfo seriesInfo, Class<?> modifierType) {
        return new BandSeriesTooltip(context, seriesInfo);
    }
}
