package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.FloatValues;

/**
 * Adds the pixel y of each point; NaN where the value is NaN (a gap).
 */
public class XyRenderPassData extends XSeriesRenderPassData {
    public final FloatValues yCoords = new FloatValues();

    @Override
    public void clear() {
        super.clear();
        yCoords.clear();
    }
}
