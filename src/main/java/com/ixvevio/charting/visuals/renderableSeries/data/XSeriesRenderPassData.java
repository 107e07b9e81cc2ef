/*
 * The base render pass store: the pixel x of each drawn point, its data index, and the calculators
 * used.
 */
package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

/**
 * Pixel x of each drawn point and the data index it came from.
 */
public class XSeriesRenderPassData implements ISeriesRenderPassData {
    public final FloatValues xCoords = new FloatValues();
    public final IntegerValues indices = new IntegerValues();
    public ICoordinateCalculator xCoordCalc, yCoordCalc;

    @Override
    public final ICoordinateCalculator getXCoordinateCalculator() {
        return xCoordCalc;
    }

    @Override
    public final ICoordinateCalculator getYCoordinateCalculator() {
        return yCoordCalc;
    }

    @Override
    public final int pointsCount() {
        // The count comes from xCoords alone, so indices and every subclass coordinate list must
        // be filled to the same length.
        return xCoords.size();
    }

    @Override
    public void clear() {
        // This only resets the sizes; the backing arrays keep their capacity for the next pass.
        xCoords.clear();
        indices.clear();
    }
}
