/*
 * Caches the info and tooltips of one series. The info is made on the first request. Each modifier
 * type gets one tooltip built from that same info, so refreshing the info changes what every
 * tooltip reads.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;

import java.util.HashMap;

public abstract class SeriesInfoProviderBase<TSeries extends IRenderableSeries, TInfo extends SeriesInfo<?>> implements ISeriesInfoProvider {
    private final HashMap<Class<?>, ISeriesTooltip> tooltips = new HashMap<Class<?>, ISeriesTooltip>();
    protected TSeries renderableSeries;
    private TInfo seriesInfo;

    @SuppressWarnings("unchecked")
    @Override
    public final void attachTo(IRenderableSeries renderableSeries) {
        this.renderableSeries = (TSeries) renderableSeries;
        // Reattaching drops both caches, because they were built around the previous series.
        seriesInfo = null;
        tooltips.clear();
    }

    @Override
    public final TInfo getSeriesInfo() {
        if (seriesInfo == null) {
            seriesInfo = getSeriesInfoInternal();
        }
        return seriesInfo;
    }

    @Override
    public final ISeriesTooltip getSeriesTooltip(Class<?> modifierType) {
        ISeriesTooltip tooltip = tooltips.get(modifierType);
        if (tooltip == null) {
            // attachTo must have run and the series must have a parent surface; otherwise a null
            // is dereferenced here and this throws NullPointerException.
            tooltip = getSeriesTooltipInternal(renderableSeries.getParentSurface().getContext(), getSeriesInfo(), modifierType);
            tooltips.put(modifierType, tooltip);
        }
        return tooltip;
    }

    protected abstract TInfo getSeriesInfoInternal();

    protected abstract ISeriesTooltip getSeriesTooltipInternal(Context context, TInfo seriesInfo, Class<?> modifierType);
}
