/*
 * Supplies short arithmetic to the generic IMath contract; sums, differences, steps and products
 * are computed in int or double and cast back to short, so they wrap instead of failing, while
 * fromDouble range-checks first.
 */
package com.ixvevio.data.numerics.math;

import android.support.annotation.NonNull;

import com.ixvevio.core.utility.ComparableUtil;

final class ShortMath implements IMath<Short> {

    //ZERO
    @Override
    public Short getZeroValue() {
        return 0;
    }

    //ADDING
    @Override
    public Short add(@NonNull Short value1, @NonNull Short value2) {
        // Addition runs in int and the cast wraps, so 32767 + 1 gives -32768.
        return (short) (value1 + value2);
    }

    //SUBSTRACT
    @Override
    public Short substract(@NonNull Short value1, @NonNull Short value2) {
        return (short) (value1 - value2);
    }

    //CONVERT
    @Override
    public double toDouble(@NonNull Short value) {
        return value;
    }

    @Override
    public Short fromDouble(double number) {
        // Yields null when canConvertToShort rejects the number; otherwise the cast drops the
        // fraction toward zero, so 12.9 becomes 12.
        return ComparableUtil.canConvertToShort(number) ? Short.valueOf((short)number) : null;
    }

    @Override
    public int compare(@NonNull Short value1, @NonNull Short value2) {
        return value1.compareTo(value2);
    }

    //UNARY
    @Override
    public Short inc(@NonNull Short value) {
        return (short) (value + 1);
    }

    @Override
    public Short dec(@NonNull Short value) {
        return (short) (value - 1);
    }

    @Override
    public boolean isNan(@NonNull Short value) {
        return false;
    }

    @Override
    public Short max(@NonNull Short value1, @NonNull Short value2) {
        // On equal values both max and min return value2.
        return value1 <= value2 ? value2 : value1;
    }

    @Override
    public Short min(@NonNull Short value1, @NonNull Short value2) {
        return value1 >= value2 ? value2 : value1;
    }

    @Override
    public Short getMinValue() {
        return Short.MIN_VALUE;
    }

    @Override
    public Short getMaxValue() {
        return Short.MAX_VALUE;
    }

    @Override
    public Short mult(@NonNull Short value, int factor) {
        return (short) (value * factor);
    }

    @Override
    public Short mult(@NonNull Short value, double factor) {
        // The product is a double, and narrowing goes through int, so a product of 40000.0 becomes
        // -25536.
        return (short) (value * factor);
    }
}
