/*
 * Implements IMath for Byte by doing each operation in int or double arithmetic and narrowing the
 * result back with a byte cast, so overflow wraps around. fromDouble instead returns null when
 * ComparableUtil reports that the number cannot be converted to byte.
 */
package com.ixvevio.data.numerics.math;

import android.support.annotation.NonNull;

import com.ixvevio.core.utility.ComparableUtil;

final class ByteMath implements IMath<Byte> {
    @Override
    public Byte add(@NonNull Byte value1, @NonNull Byte value2) {
        // Wraps on overflow: 127 + 1 becomes -128.
        return (byte)(value1 + value2);
    }

    @Override
    public int compare(@NonNull Byte value1, @NonNull Byte value2) {
        return value1.compareTo(value2);
    }

    @Override
    public Byte dec(@NonNull Byte value) {
        return (byte)(value - 1);
    }

    @Override
    public Byte fromDouble(double number) {
        return ComparableUtil.canConvertToByte(number) ? (byte)number : null;
    }

    @Override
    public Byte getMaxValue() {
        return Byte.MAX_VALUE;
    }

    @Override
    public Byte getMinValue() {
        return Byte.MIN_VALUE;
    }

    @Override
    public Byte getZeroValue() {
        return 0;
    }

    @Override
    public Byte inc(@NonNull Byte value) {
        return (byte)(value + 1);
    }

    @Override
    public boolean isNan(@NonNull Byte value) {
        // Byte values have no NaN, so this is always false.
        return false;
    }

    @Override
    public Byte max(@NonNull Byte value1, @NonNull Byte value2) {
        // On equal inputs both max and min return value2.
        return value1 <= value2 ? value2 : value1;
    }

    @Override
    public Byte min(@NonNull Byte value1, @NonNull Byte value2) {
        return value1 >= value2 ? value2 : value1;
    }

    @Override
    public Byte mult(@NonNull Byte value, double factor) {
        // The product is computed as a double and truncated toward zero before narrowing: 10 *
        // 0.25 = 2.5 gives 2.
        return (byte)(value * factor);
    }

    @Override
    public Byte mult(@NonNull Byte value1, int value2) {
        return (byte)(value1 * value2);
    }

    @Override
    public Byte substract(@NonNull Byte value1, @NonNull Byte value2) {
        return (byte)(value1 - value2);
    }

    @Override
    public double toDouble(@NonNull Byte value) {
        return value;
    }
}
