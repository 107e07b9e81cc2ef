/*
 * Maps a logarithmic axis to pixels so the minimum lands at the offset and the maximum at
 * viewportDimension - 1 past it. All work happens in exponent space, with pixels per exponent unit
 * and its inverse precomputed once in the constructor.
 */
package com.ixvevio.charting.numerics.coordinateCalculators;

import com.ixvevio.data.model.IRange;

class FlippedLogarithmicCoordinateCalculator extends LogarithmicCalculatorBase implements
        ILogarithmicCoordinateCalculator {

    private final double expMin;
    private final double expMax;

    private final int viewportDimensionMinusOne;
    private final float dimensionOverExpMaxMinusExpMin;

    private final double expUnitsPerPixel;

    FlippedLogarithmicCoordinateCalculator(int viewportDimension, double min, double max, double logarithmicBase, boolean isXAxisCalculator, boolean isHorizontalAxisCalculator, boolean hasFlippedCoordinates, int coordinatesOffset) {
        super(viewportDimension, min, max, isHorizontalAxisCalculator, isXAxisCalculator, hasFlippedCoordinates, coordinatesOffset, logarithmicBase);

        this.expMin = toExponent(min);
        this.expMax = toExponent(max);
        final double exponentDifference = expMax - expMin;
        this.viewportDimensionMinusOne = viewportDimension - 1;
        this.dimensionOverExpMaxMinusExpMin = viewportDimensionMinusOne / (float) exponentDifference;

        this.expUnitsPerPixel = exponentDifference / viewportDimensionMinusOne;
    }

    @Override
    public final float getCoordinate(double dataValue) {
        // With base 10, a range of 1 to 1000 and viewportDimension 301, exponents run from 0 to 3
        // at 100 pixels each. So 100 (exponent 2, delta 1) maps to 300 - 100 = 200 plus the
        // offset.
        final double deltaFromMax = expMax - toExponent(dataValue);
        return viewportDimensionMinusOne - (float) deltaFromMax * dimensionOverExpMaxMinusExpMin + coordinatesOffset;
    }

    @Override
    public final double getDataValue(float coordinate) {
        // Inverse of getCoordinate: in the same example, coordinate 200 gives exponent 2, so the
        // value is 100.
        return fromExponent(((coordinate - coordinatesOffset) * expUnitsPerPixel) + expMin);
    }

    @Override
    public final void translateBy(IRange range, float pixelDelta) {
        final double minExponent = toExponent(range.getMinAsDouble());
        final double maxExponent = toExponent(range.getMaxAsDouble());
        // Shifting both exponents by the same amount pans by a constant ratio, keeping the visible
        // span in exponents; X axes move opposite to pixelDelta.
        final double translateLength = pixelDelta * (isXAxisCalculator ? -expUnitsPerPixel : expUnitsPerPixel);
        range.setMinMaxDouble(fromExponent(minExponent + translateLength), fromExponent(maxExponent + translateLength));
    }
}
