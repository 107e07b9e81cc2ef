/*
 * Base for coordinate calculators that map data values on one axis to pixel coordinates and back.
 * It stores the immutable viewport size, visible data range, axis flags and pixel offset. It
 * builds panning and array conversion on the per-value getCoordinate and getDataValue that
 * subclasses supply.
 */
package com.ixvevio.charting.numerics.coordinateCalculators;

import com.ixvevio.core.utility.NativeLibraryHelper;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.data.model.IRange;

abstract class CoordinateCalculatorBase implements ICoordinateCalculator {

    protected final int viewportDimension;
    protected final double min, max;
    protected final boolean isHorizontalAxisCalculator;
    protected final boolean isXAxisCalculator;
    protected final boolean hasFlippedCoordinates;
    /**
     * Pixel offset that the logarithmic subclasses add to each coordinate they produce and
     * subtract before converting back.
     */
    protected final int coordinatesOffset;

    static {
        // A load failure is only logged, so class initialization still succeeds without the native
        // library.
        try {
            NativeLibraryHelper.tryLoadLibrary("charting");
        } catch (UnsatisfiedLinkError e) {
            IxveVioDebugLogger.instance().writeLine("CoordinateCalculator", "Native library failed to load");
        }

    }

    protected CoordinateCalculatorBase(int viewportDimension, double min, double max, boolean isHorizontalAxisCalculator, boolean isXAxisCalculator, boolean hasFlippedCoordinates, int coordinatesOffset) {
        this.isHorizontalAxisCalculator = isHorizontalAxisCalculator;
        this.isXAxisCalculator = isXAxisCalculator;
        this.hasFlippedCoordinates = hasFlippedCoordinates;
        this.coordinatesOffset = coordinatesOffset;

        this.viewportDimension = viewportDimension;

        this.min = min;
        this.max = max;
    }

    @Override
    public void translateBy(IRange range, float pixelDelta) {
        // For a linear mapping this is the data span covered by pixelDelta pixels, whatever the
        // offset of the start point.
        double rangeDelta = getDataValue(pixelDelta) - getDataValue(0);
        // On an X axis the range moves against the drag. If pixelDelta spans 2 data units, an X
        // range of [0, 100] becomes [-2, 98], while any other axis gives [2, 102].
        if (isXAxisCalculator)
            rangeDelta = -rangeDelta;

        range.setMinMaxDouble(range.getMinAsDouble() + rangeDelta, range.getMaxAsDouble() + rangeDelta);

    }

    /**
     * count must not exceed the length of either array; entries past count are left untouched.
     */
    @Override
    public void getCoordinates(double[] values, float[] coordinates, int count) {
        for (int i = 0; i < count; i++) {
            coordinates[i] = getCoordinate(values[i]);
        }
    }

    @Override
    public final int getCoordinatesOffset() {
        return coordinatesOffset;
    }

    /**
     * Inverse of getCoordinates, with the same bound on count.
     */
    @Override
    public void getDataValues(float[] coordinates, double[] dataValues, int count) {
        for (int i = 0; i < count; i++) {
            dataValues[i] = getDataValue(coordinates[i]);
        }
    }

    @Override
    public final double getMaxAsDouble() {
        return max;
    }

    @Override
    public final double getMinAsDouble() {
        return min;
    }

    @Override
    public final int getViewportDimension() {
        return viewportDimension;
    }

    @Override
    public final boolean hasFlippedCoordinates() {
        return hasFlippedCoordinates;
    }

    @Override
    public final boolean isHorizontalAxisCalculator() {
        return isHorizontalAxisCalculator;
    }

    @Override
    public final boolean isXAxisCalculator() {
        return isXAxisCalculator;
    }
}
