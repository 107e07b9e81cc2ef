package com.ixvevio.charting.numerics.coordinateCalculators;

/**
 * Linear mapping over viewportDimension pixels. With hasFlippedCoordinates min is at coordinate 0
 * and max at viewportDimension - 1 (a horizontal X axis); otherwise max is at 0 (a vertical Y
 * axis). Both are shifted by coordinatesOffset. Example: range 0..100 over 101 pixels, flipped:
 * value 25 is at pixel 25; not flipped: at pixel 75.
 */
public final class DoubleCoordinateCalculator extends CoordinateCalculatorBase {
    private final boolean isCategoryAxisCalculator;
    private final double pixelsPerUnit;

    public DoubleCoordinateCalculator(int viewportDimension, double min, double max, boolean isXAxisCalculator, boolean isHorizontalAxisCalculator,
                                      boolean hasFlippedCoordinates, int coordinatesOffset, boolean isCategoryAxisCalculator) {
        super(viewportDimension, min, max, isHorizontalAxisCalculator, isXAxisCalculator, hasFlippedCoordinates, coordinatesOffset);
        this.isCategoryAxisCalculator = isCategoryAxisCalculator;
        // A zero-width range makes this infinite; callers keep min < max.
        this.pixelsPerUnit = (viewportDimension - 1) / (max - min);
    }

    @Override
    public float getCoordinate(double dataValue) {
        final double pixels = hasFlippedCoordinates ? (dataValue - min) * pixelsPerUnit : (max - dataValue) * pixelsPerUnit;
        return (float) (pixels + coordinatesOffset);
    }

    @Override
    public double getDataValue(float coordinate) {
        final double units = (coordinate - coordinatesOffset) / pixelsPerUnit;
        return hasFlippedCoordinates ? min + units : max - units;
    }

    @Override
    public boolean isCategoryAxisCalculator() {
        return isCategoryAxisCalculator;
    }

    @Override
    public boolean isLogarithmicAxisCalculator() {
        return false;
    }
}
