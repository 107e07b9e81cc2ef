package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;

/**
 * Makes the series info and the tooltips of one series.
 */
public interface ISeriesInfoProvider {
    void attachTo(IRenderableSeries renderableSeries);

    /** One info object per provider, refreshed by each hit test. */
    SeriesInfo<?> getSeriesInfo();

    /** The tooltip a modifier of type modifierType shows for this series; made once per type. */
    ISeriesTooltip getSeriesTooltip(Class<?> modifierType);
}
