/*
 * A range of Doubles using the factory's Double math. The no-argument form starts undefined, so
 * getIsDefined is false until both ends are set.
 */
package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.GenericMathFactory;

public final class DoubleRange extends RangeBase<Double> {
    /** An undefined range (NaN, NaN). */
    public DoubleRange() {
        this(Double.NaN, Double.NaN);
    }

    public DoubleRange(Double min, Double max) {
        super(GenericMathFactory.create(Double.class), min, max);
    }
}
