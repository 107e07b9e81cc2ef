package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;

/**
 * What one series drew in the last pass, in pixels, kept for hit testing.
 */
public interface ISeriesRenderPassData {
    ICoordinateCalculator getXCoordinateCalculator();

    ICoordinateCalculator getYCoordinateCalculator();

    int pointsCount();

    void clear();
}
