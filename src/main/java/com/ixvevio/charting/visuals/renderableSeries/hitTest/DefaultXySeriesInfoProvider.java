/*
 * Default provider for plain XY series such as the line series. It makes one XySeriesInfo that
 * holds the y value, and one XySeriesTooltip per modifier type, both created lazily and cached by
 * the base class.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.XySeriesTooltip;

public class DefaultXySeriesInfoProvider extends SeriesInfoProviderBase<IRenderableSeries, XySeriesInfo<?>> {
    @Override
    protected XySeriesInfo<?> getSeriesInfoInternal() {
        return new XySeriesInfo<IRenderableSeries>(renderableSeries);
    }

    @Override
    protected ISeriesTooltip getSeriesTooltipInternal(Context context, XySeriesInfo<?> seriesInfo, Class<?> modifierType) {
        return new XySeriesTooltip(context, seriesInfo);
    }
}
