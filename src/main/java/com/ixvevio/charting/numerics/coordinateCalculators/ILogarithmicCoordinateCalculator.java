/*
 * A coordinate calculator for log axes that converts values to and from exponents of its base.
 */
package com.ixvevio.charting.numerics.coordinateCalculators;

public interface ILogarithmicCoordinateCalculator extends ICoordinateCalculator {
    double getLogarithmicBase();

    double toExponent(double dataValue);

    double fromExponent(double exponent);
}
