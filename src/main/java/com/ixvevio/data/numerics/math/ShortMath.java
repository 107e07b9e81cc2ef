package com.ixvevio.data.numerics.math;

import android.support.annotation.NonNull;

import com.ixvevio.core.utility.ComparableUtil;

/**
 * Short arithmetic for the generic math interface. Results are computed in int and narrowed back
 * to short, so they wrap instead of throwing.
 */
final class ShortMath implements IMath<Short> {

    //ZERO
    @Override
    public Short getZeroValue() {
        return 0;
    }

    //ADDING
    @Override
    public Short add(@NonNull Short a1, @NonNull Short a2) {
        // Narrowing keeps the low 16 bits, so 32767 + 1 gives -32768.
        return (short) (a1 + a2);
    }

    //SUBSTRACT
    @Override
    public Short substract(@NonNull Short a1, @NonNull Short a2) {
        return (short) (a1 - a2);
    }

    //CONVERT
    @Override
    public double toDouble(@NonNull Short a) {
        return a;
    }

    @Override
    public Short fromDouble(double a) {
        // Returns null when ComparableUtil.canConvertToShort rejects the value; otherwise the cast
        // drops the fraction toward zero, so 2.9 gives 2 and -2.9 gives -2.
        return ComparableUtil.canConvertToShort(a) ? Short.valueOf((short)a) : null;
    }

    @Override
    public int compare(@NonNull Short a1, @NonNull Short a2) {
        return a1.compareTo(a2);
    }

    //UNARY
    @Override
    public Short inc(@NonNull Short a) {
        return (short) (a + 1);
    }

    @Override
    public Short dec(@NonNull Short a) {
        return (short) (a - 1);
    }

    @Override
    public boolean isNan(@NonNull Short a) {
        return false;
    }

    @Override
    public Short max(@NonNull Short a1, @NonNull Short a2) {
        return a1 <= a2 ? a2 : a1;
    }

    @Override
    public Short min(@NonNull Short a1, @NonNull Short a2) {
        return a1 >= a2 ? a2 : a1;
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
    public Short mult(@NonNull Short a, int factor) {
        return (short) (a * factor);
    }

    @Override
    public Short mult(@NonNull Short a, double factor) {
        // The product is a double; the cast saturates it to int and then keeps the low 16 bits, so
        // 40000.0 becomes -25536.
        return (short) (a * factor);
    }
}
