package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.graphics.PointF;

/**
 * Result of hit testing a series at hitTestPoint: the nearest drawn point, its pixel position and
 * its index in the render pass and in the data.
 */
public final class HitTestInfo {
    public final PointF hitTestPoint = new PointF();
    public int pointSeriesIndex = -1;
    public int dataSeriesIndex = -1;
    public float xCoordinate = Float.NaN, yCoordinate = Float.NaN;
    public float hitTestRadius;
    public boolean isHit;
    public boolean isWithinDataBounds;

    public void set(float xCoordinate, float yCoordinate, float hitTestRadius, int dataSeriesIndex, int pointSeriesIndex) {
        this.xCoordinate = xCoordinate;
        this.yCoordinate = yCoordinate;
        this.hitTestRadius = hitTestRadius;
        this.dataSeriesIndex = dataSeriesIndex;
        this.pointSeriesIndex = pointSeriesIndex;
    }

    /** Forgets the previous result and starts a test at (x, y). */
    public void reset(float x, float y) {
        hitTestPoint.set(x, y);
        set(Float.NaN, Float.NaN, 0, -1, -1);
        isHit = false;
        isWithinDataBounds = false;
    }
}
