/*
 * Implements IMath for Float using float arithmetic and boxing. fromDouble returns null when
 * ComparableUtil reports that the number cannot be represented as a float. The extremes are plus
 * and minus Float.MAX_VALUE, and max and min ignore a NaN operand in favour of the other one.
 */
package com.ixvevio.data.numerics.math;

import android.support.annotation.NonNull;

import com.ixvevio.core.utility.ComparableUtil;

final class FloatMath implements IMath<Float> {
    @Override
    public Float add(@NonNull Float value1, @NonNull Float value2) {
        return value1 + value2;
    }

    @Override
    public int compare(@NonNull Float value1, @NonNull Float value2) {
        return value1.compareTo(value2);
    }

    @Override
    public Float dec(@NonNull Float value) {
        return value - 1;
    }

    @Override
    public Float fromDouble(double number) {
        return ComparableUtil.canConvertToFloat(number) ? (float)number : null;
    }

    @Override
    public Float getMaxValue() {
        return Float.MAX_VALUE;
    }

    @Override
    public Float getMinValue() {
        // Negated MAX_VALUE is the most negative finite float; Float.MIN_VALUE is the smallest
        // positive float.
        return -Float.MAX_VALUE;
    }

    @Override
    public Float getZeroValue() {
        return 0f;
    }

    @Override
    public Float inc(@NonNull Float value) {
        return value + 1;
    }

    @Override
    public boolean isNan(@NonNull Float value) {
        return Float.isNaN(value);
    }

    @Override
    public Float max(@NonNull Float value1, @NonNull Float value2) {
        // max(NaN, 2f) yields 2f; when both operands are NaN, value2 is returned.
        if (isNan(value1)) {
            return value2;
        }
        if (isNan(value2)) {
            return value1;
        }
        return value1 > value2 ? value1 : value2;
    }

    @Override
    public Float min(@NonNull Float value1, @NonNull Float value2) {
        if (isNan(value1)) {
            return value2;
        }
        if (isNan(value2)) {
            return value1;
        }
        return value1 < value2 ? value1 : value2;
    }

    @Override
    public Float mult(@NonNull Float value, double factor) {
        // Multiplies in double precision, then rounds the product to the nearest float.
        return (float)(value * factor);
    }

    @Override
    public Float mult(@NonNull Float value1, int value2) {
        // The int operand is converted to float first, so large ints may lose precision.
        return value1 * value2;
    }

    @Override
    public Float substract(@NonNull Float value1, @NonNull Float value2) {
        return value1 - value2;
    }

    @Override
    public double toDouble(@NonNull Float value) {
        return value;
    }

}
