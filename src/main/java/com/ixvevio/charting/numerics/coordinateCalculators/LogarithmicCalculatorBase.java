/*
 * Adds logarithm conversion to the base calculator: data values go to exponents in the stored base
 * and back, and the calculator reports itself as logarithmic and not categorical.
 */
package com.ixvevio.charting.numerics.coordinateCalculators;

import com.ixvevio.core.utility.DoubleUtil;

abstract class LogarithmicCalculatorBase extends CoordinateCalculatorBase implements ILogarithmicCoordinateCalculator {

    private final double logBase;

    LogarithmicCalculatorBase(int viewportDimension, double min, double max, boolean isHorizontalAxisCalculator, boolean isXAxisCalculator, boolean hasFlippedCoordinates, int coordinatesOffset, double logarithmicBase) {
        super(viewportDimension, min, max, isHorizontalAxisCalculator, isXAxisCalculator, hasFlippedCoordinates, coordinatesOffset);

        this.logBase = logarithmicBase;

    }

    @Override
    public final double fromExponent(double exponent) {
        // Inverse of toExponent: with base 10, exponent 2 gives 100.
        return Math.pow(logBase, exponent);
    }

    @Override
    public final double getLogarithmicBase() {
        return logBase;
    }

    @Override
    public final boolean isLogarithmicAxisCalculator() {
        return true;
    }

    @Override
    public final boolean isCategoryAxisCalculator() {
		return false;
	}

    @Override
    public final double toExponent(double dataValue) {
        // DoubleUtil.log decides the result for zero or negative values.
        return DoubleUtil.log(dataValue, logBase);
    }
}
