/*
 * Implements IMath for Long with long arithmetic, so add, inc, dec, substract and multiplication
 * by an int wrap on overflow. fromDouble returns null when ComparableUtil reports that the number
 * cannot be converted to long, and isNan is always false.
 */
package com.ixvevio.data.numerics.math;

import android.support.annotation.NonNull;

import com.ixvevio.core.utility.ComparableUtil;

final class LongMath implements IMath<Long> {
    @Override
    public Long add(@NonNull Long value1, @NonNull Long value2) {
        return value1 + value2;
    }

    @Override
    public int compare(@NonNull Long value1, @NonNull Long value2) {
        return value1.compareTo(value2);
    }

    @Override
    public Long dec(@NonNull Long value) {
        return value - 1;
    }

    @Override
    public Long fromDouble(double number) {
        return ComparableUtil.canConvertToLong(number) ? (long)number : null;
    }

    @Override
    public Long getMaxValue() {
        return Long.MAX_VALUE;
    }

    @Override
    public Long getMinValue() {
        return Long.MIN_VALUE;
    }

    @Override
    public Long getZeroValue() {
        return 0L;
    }

    @Override
    public Long inc(@NonNull Long value) {
        return value + 1;
    }

    @Override
    public boolean isNan(@NonNull Long value) {
        return false;
    }

    @Override
    public Long max(@NonNull Long value1, @NonNull Long value2) {
        // Equal inputs return value2, in both max and min.
        return value1 <= value2 ? value2 : value1;
    }

    @Override
    public Long min(@NonNull Long value1, @NonNull Long value2) {
        return value1 >= value2 ? value2 : value1;
    }

    @Override
    public Long mult(@NonNull Long value, double factor) {
        // The value is promoted to double, so magnitudes above 2^53 lose precision. The cast back
        // truncates toward zero and saturates at the long bounds.
        return (long)(value * factor);
    }

    @Override
    public Long mult(@NonNull Long value1, int value2) {
        return value1 * value2;
    }

    @Override
    public Long substract(@NonNull Long value1, @NonNull Long value2) {
        return value1 - value2;
    }

    @Override
    public double toDouble(@NonNull Long value) {
        return value;
    }
}
