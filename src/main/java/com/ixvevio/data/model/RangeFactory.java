package com.ixvevio.data.model;

import java.util.Date;

public final class RangeFactory {
    private RangeFactory() {}

    /** A new range of the same type with the same ends; listeners are not copied. */
    @SuppressWarnings("unchecked")
    public static <T extends Comparable<T>> IRange<T> clone(IRange<T> range) {
        if (range instanceof DoubleRange) {
            return (IRange<T>) new DoubleRange((Double) range.getMin(), (Double) range.getMax());
        }
        if (range instanceof DateRange) {
            return (IRange<T>) new DateRange((Date) range.getMin(), (Date) range.getMax());
        }
        throw new UnsupportedOperationException("Can't clone " + range);
    }
}
