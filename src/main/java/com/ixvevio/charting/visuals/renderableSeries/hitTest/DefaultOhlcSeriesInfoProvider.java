/*
 * Gives candlestick series an OhlcSeriesInfo and an OhlcSeriesTooltip. The base class calls these
 * factories lazily and caches what they return, so each modifier type gets one tooltip, and every
 * tooltip shares the single info object.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.FastCandlestickRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.OhlcSeriesTooltip;

public class DefaultOhlcSeriesInfoProvider extends SeriesInfoProviderBase<FastCandlestickRenderableSeries, OhlcSeriesInfo> {
    @Override
    protected OhlcSeriesInfo getSeriesInfoInternal() {
        return new OhlcSeriesInfo(renderableSeries);
    }

    @Override
    protected ISeriesTooltip getSeriesTooltipInternal(Context context, OhlcSeriesInfo seriesInfo, Class<?> modifierType) {
        return new OhlcSeriesTooltip(context, seriesInfo);
    }
}
