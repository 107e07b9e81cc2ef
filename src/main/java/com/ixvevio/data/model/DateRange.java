package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.GenericMathFactory;

import java.util.Date;

public final class DateRange extends RangeBase<Date> {
    public DateRange(Date min, Date max) {
        super(GenericMathFactory.create(Date.class), min, max);
    }

    /** The span max - min, as a Date holding that many milliseconds. */
    public Date getDiff() {
        return math.substract(getMax(), getMin());
    }
}
