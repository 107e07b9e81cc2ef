package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;

/**
 * Hit tests against the pixels a series drew in its last pass.
 */
public final class HitTestProvider {
    private HitTestProvider() {}

    /**
     * The drawn point nearest to pixel x, whatever its y. It is a hit when x lies within the series'
     * x extent and the point has a value.
     */
    public static void verticalSliceHitTest(HitTestInfo info, IRenderableSeries series, XyRenderPassData data, float x) {
        info.reset(x, 0);
        final int index = HitTestHelpers.findClosestPoint2D(data.xCoords, data.yCoords, true, x, 0, 0);
        if (index < 0) return;
        HitTestHelpers.trySetHitTestResult(info, data.xCoords.get(index), data.yCoords.get(index), 0, data, index);
        info.isWithinDataBounds = HitTestHelpers.isPointWithinXBounds(info.hitTestPoint, series, data);
        info.isHit = info.isWithinDataBounds && !Float.isNaN(info.yCoordinate);
    }

    /**
     * The drawn point nearest to (x, y) by |dx| + |dy|; a hit when that distance is within radius
     * pixels.
     */
    public static void hitTest(HitTestInfo info, IRenderableSeries series, XyRenderPassData data, float x, float y, float radius) {
        info.reset(x, y);
        final int index = HitTestHelpers.findClosestPoint2D(data.xCoords, data.yCoords, true, x, y, radius);
        if (index < 0) return;
        final float px = data.xCoords.get(index), py = data.yCoords.get(index);
        HitTestHelpers.trySetHitTestResult(info, px, py, radius, data, index);
        info.isWithinDataBounds = HitTestHelpers.isPointWithinXBounds(info.hitTestPoint, series, data);
        info.isHit = Math.abs(px - x) + Math.abs(py - y) <= radius;
    }
}
