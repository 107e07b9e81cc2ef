/*
 * Maps a boxed value class to its IMath. Each call builds a new instance, and any other class
 * throws UnsupportedOperationException.
 */
package com.ixvevio.data.numerics.math;

import java.util.Date;

public final class GenericMathFactory {
    private GenericMathFactory() {}

    /**
     * The unchecked cast relies on each branch pairing the tested class with its matching math
     * class.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Comparable<T>> IMath<T> create(Class<T> type) {
        final IMath<?> math;
        if (type == Double.class) math = new DoubleMath();
        else if (type == Float.class) math = new FloatMath();
        else if (type == Long.class) math = new LongMath();
        else if (type == Integer.class) math = new IntegerMath();
        else if (type == Short.class) math = new ShortMath();
        else if (type == Byte.class) math = new ByteMath();
        else if (type == Date.class) math = new DateMath();
        else throw new UnsupportedOperationException("No math for " + type);
        return (IMath<T>) math;
    }
}
