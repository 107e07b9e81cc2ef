/*
 * Maps a logarithmic axis to pixels with the maximum at the offset and the minimum at
 * viewportDimension - 1 past it, the reverse of the flipped variant. It works in exponent space
 * with scale factors precomputed once.
 */
package com.ixvevio.charting.numerics.coordinateCalculators;

import com.ixvevio.data.model.IRange;

final class LogarithmicCoordinateCalculator extends LogarithmicCalculatorBase implements ILogarithmicCoordinateCalculator {

    private final double expMin;
    private final double expMax;

    private final float dimensionOverExpDiff;

    private final double expUnitsPerPixel;

    LogarithmicCoordinateCalculator(int viewportDimension, double min, double max, double logarithmicBase, boolean isXAxisCalculator, boolean isHorizontalAxisCalculator, boolean hasFlippedCoordinates, int coordinatesOffset) {
        super(viewportDimension, min, max, isHorizontalAxisCalculator, isXAxisCalculator, hasFlippedCoordinates, coordinatesOffset, logarithmicBase);

        this.expMin = toExponent(min);
        this.expMax = toExponent(max);
        double exponentDifference = expMax - expMin;
        this.dimensionOverExpDiff = (viewportDimension - 1) / (float) exponentDifference;
        this.expUnitsPerPixel = exponentDifference / (viewportDimension - 1);
    }

    @Override
    public float getCoordinate(double dataValue) {
        // With base 10, a range of 1 to 1000 and viewportDimension 301 (100 pixels per exponent
        // unit), 100 is 1 exponent unit below the maximum and maps to 100 plus the offset.
        double deltaFromMax = expMax - toExponent(dataValue);
        return (float) (deltaFromMax * dimensionOverExpDiff + coordinatesOffset);
    }

    @Override
    public double getDataValue(float coordinate) {
        // Mirrors the pixel index first: coordinate 100 gives 301 - 100 - 1 = 200 pixels from the
        // minimum, which is exponent 2, or value 100.
        return fromExponent(((viewportDimension - (coordinate  - coordinatesOffset) - 1) * expUnitsPerPixel) + expMin);
    }

    @Override
    public final void translateBy(IRange range, float pixelDelta) {
        final double minExponent = toExponent(range.getMinAsDouble());
        final double maxExponent = toExponent(range.getMaxAsDouble());
        // The sign is the reverse of the flipped variant because pixels here run from maximum to
        // minimum.
        final double translateLength = pixelDelta * (isXAxisCalculator ? expUnitsPerPixel : -expUnitsPerPixel);
        range.setMinMaxDouble(fromExponent(minExponent + translateLength), fromExponent(maxExponent + translateLength));
    }
}
