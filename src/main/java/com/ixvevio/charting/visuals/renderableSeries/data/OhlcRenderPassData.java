/*
 * Holds a candlestick series' last render pass in pixels. It keeps x and close from the XY base,
 * plus open, high and low lists that clear together.
 */
package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.FloatValues;

/**
 * Candles in pixels; the closes are the inherited yCoords.
 */
public class OhlcRenderPassData extends XyRenderPassData {
    public final FloatValues openCoords = new FloatValues();
    public final FloatValues highCoords = new FloatValues();
    public final FloatValues lowCoords = new FloatValues();

    @Override
    public void clear() {
        super.clear();
        openCoords.clear();
        highCoords.clear();
        lowCoords.clear();
    }
}
