/*
 * The band render pass store adds a second pixel y list, y1, which clears with the rest.
 */
package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.FloatValues;

public class XyyRenderPassData extends XyRenderPassData {
    public final FloatValues y1Coords = new FloatValues();

    @Override
    public void clear() {
        super.clear();
        y1Coords.clear();
    }
}
