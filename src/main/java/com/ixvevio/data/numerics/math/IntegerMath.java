/*
 * Implements IMath for Integer with int arithmetic, so add, inc, dec, substract and multiplication
 * by an int wrap on overflow. fromDouble returns null when ComparableUtil reports that the number
 * cannot be converted to int. Integers have no NaN, so isNan is always false.
 */
package com.ixvevio.data.numerics.math;

import android.support.annotation.NonNull;

import com.ixvevio.core.utility.ComparableUtil;

final class IntegerMath implements IMath<Integer> {
    @Override
    public Integer add(@NonNull Integer value1, @NonNull Integer value2) {
        return value1 + value2;
    }

    @Override
    public int compare(@NonNull Integer value1, @NonNull Integer value2) {
        return value1.compareTo(value2);
    }

    @Override
    public Integer dec(@NonNull Integer value) {
        return value - 1;
    }

    @Override
    public Integer fromDouble(double number) {
        return ComparableUtil.canConvertToInteger(number) ? (int)number : null;
    }

    @Override
    public Integer getMaxValue() {
        return Integer.MAX_VALUE;
    }

    @Override
    public Integer getMinValue() {
        return Integer.MIN_VALUE;
    }

    @Override
    public Integer getZeroValue() {
        return 0;
    }

    @Override
    public Integer inc(@NonNull Integer value) {
        // Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE.
        return value + 1;
    }

    @Override
    public boolean isNan(@NonNull Integer value) {
        return false;
    }

    @Override
    public Integer max(@NonNull Integer value1, @NonNull Integer value2) {
        // Equal inputs return value2, in both max and min.
        return value1 <= value2 ? value2 : value1;
    }

    @Override
    public Integer min(@NonNull Integer value1, @NonNull Integer value2) {
        return value1 >= value2 ? value2 : value1;
    }

    @Override
    public Integer mult(@NonNull Integer value, double factor) {
        // Computed as a double, then cast: 7 * 0.5 = 3.5 gives 3. Results beyond the int range
        // saturate at MAX_VALUE or MIN_VALUE.
        return (int)(value * factor);
    }

    @Override
    public Integer mult(@NonNull Integer value1, int value2) {
        return value1 * value2;
    }

    @Override
    public Integer substract(@NonNull Integer value1, @NonNull Integer value2) {
        return value1 - value2;
    }

    @Override
    public double toDouble(@NonNull Integer value) {
        return value;
    }
}
