/*
 * Implements IMath for Double using plain double arithmetic and boxing. The extremes are plus and
 * minus Double.MAX_VALUE. max and min skip a NaN operand, so a single NaN does not replace a
 * running result.
 */
package com.ixvevio.data.numerics.math;

import android.support.annotation.NonNull;

final class DoubleMath implements IMath<Double> {
    @Override
    public Double add(@NonNull Double value1, @NonNull Double value2) {
        return value1 + value2;
    }

    @Override
    public int compare(@NonNull Double value1, @NonNull Double value2) {
        // Double.compareTo orders NaN above every other value and -0.0 below 0.0, unlike the < and
        // > operators.
        return value1.compareTo(value2);
    }

    @Override
    public Double dec(@NonNull Double value) {
        return value - 1;
    }

    @Override
    public Double fromDouble(double number) {
        return number;
    }

    @Override
    public Double getMaxValue() {
        return Double.MAX_VALUE;
    }

    @Override
    public Double getMinValue() {
        // Negated MAX_VALUE is the most negative finite double; Double.MIN_VALUE is the smallest
        // positive value, so it cannot serve as a lower bound.
        return -Double.MAX_VALUE;
    }

    @Override
    public Double getZeroValue() {
        return 0d;
    }

    @Override
    public Double inc(@NonNull Double value) {
        return value + 1;
    }

    @Override
    public boolean isNan(@NonNull Double value) {
        return Double.isNaN(value);
    }

    @Override
    public Double max(@NonNull Double value1, @NonNull Double value2) {
        // A NaN operand is ignored in favour of the other one; if both are NaN, value2 is
        // returned. For example, max(NaN, 3.0) is 3.0.
        if (Double.isNaN(value1)) {
            return value2;
        }
        if (Double.isNaN(value2)) {
            return value1;
        }
        return value1 > value2 ? value1 : value2;
    }

    @Override
    public Double min(@NonNull Double value1, @NonNull Double value2) {
        if (isNan(value1)) {
            return value2;
        }
        if (isNan(value2)) {
            return value1;
        }
        // Equal values return value2.
        return value1 < value2 ? value1 : value2;
    }

    @Override
    public Double mult(@NonNull Double value, double factor) {
        return value * factor;
    }

    @Override
    public Double mult(@NonNull Double value1, int value2) {
        return value1 * value2;
    }

    @Override
    public Double substract(@NonNull Double value1, @NonNull Double value2) {
        return value1 - value2;
    }

    @Override
    public double toDouble(@NonNull Double value) {
        return value;
    }
}
