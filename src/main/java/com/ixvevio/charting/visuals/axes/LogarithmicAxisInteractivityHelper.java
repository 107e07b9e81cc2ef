/*
 * Adapts pan and zoom to a logarithmic axis by doing the range arithmetic on exponents from the
 * coordinate calculator and converting the results back, so a move shifts the range by a constant
 * factor rather than a constant amount.
 */
package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.numerics.coordinateCalculators.ILogarithmicCoordinateCalculator;
import com.ixvevio.data.model.IRange;

class LogarithmicAxisInteractivityHelper extends AxisInteractivityHelper<ILogarithmicCoordinateCalculator> {

    public LogarithmicAxisInteractivityHelper(ILogarithmicCoordinateCalculator coordinateCalculator) {
        super(coordinateCalculator);
    }

    @Override
    protected <T extends Comparable<T>> void offsetRange(IRange<T> activeRange, IRange<T> valueToOffsetFrom, IRange<T> limitRange, boolean needOffsetMax){
        double maxExp = coordinateCalculator.toExponent(activeRange.getMaxAsDouble());
        double minExp = coordinateCalculator.toExponent(activeRange.getMinAsDouble());
        double offset;

        // The offset is the exponent gap at the max or min end; subtracting it from both exponents
        // shifts the range so that end matches the reference and the exponent width is kept. With
        // active exponents 1 and 3 and a reference max exponent of 2, offset is 1 and the new
        // exponents are 0 and 2.
        if (needOffsetMax) {
            offset = maxExp - coordinateCalculator.toExponent(valueToOffsetFrom.getMaxAsDouble());
        } else {
            offset = minExp - coordinateCalculator.toExponent(valueToOffsetFrom.getMinAsDouble());
        }

        activeRange.setMinMaxWithLimit(coordinateCalculator.fromExponent(minExp - offset), coordinateCalculator.fromExponent(maxExp - offset), limitRange);

    }

    @Override
    public void zoomBy(IRange activeRange, double diffMin, double diffMax) {
            // Converts the range to exponents in place, lets the base zoom work on those linear
            // values, then converts back; the three steps must stay in this order or the range is
            // left in exponent units.
            activeRange.setMinMaxDouble(coordinateCalculator.toExponent(activeRange.getMinAsDouble()), coordinateCalculator.toExponent(activeRange.getMaxAsDouble()));
            super.zoomBy(activeRange, diffMin, diffMax);
            activeRange.setMinMaxDouble(coordinateCalculator.fromExponent(activeRange.getMinAsDouble()), coordinateCalculator.fromExponent(activeRange.getMaxAsDouble()));
    }
}
