/*
 * Implements IMath for Date by treating each Date as its millisecond timestamp from getTime(),
 * computing on long values and wrapping each result in a new Date. The inputs are left unchanged,
 * and inc and dec step by one millisecond. The zero value is the same constant as the minimum
 * value.
 */
package com.ixvevio.data.numerics.math;

import android.support.annotation.NonNull;

import com.ixvevio.core.utility.DateUtil;

import java.util.Date;

final class DateMath implements IMath<Date> {
    @Override
    public Date add(@NonNull Date value1, @NonNull Date value2) {
        // Adds the raw timestamps of both operands; long overflow wraps without error.
        return new Date(value1.getTime() + value2.getTime());
    }

    @Override
    public int compare(@NonNull Date value1, @NonNull Date value2) {
        return value1.compareTo(value2);
    }

    @Override
    public Date dec(@NonNull Date value) {
        return new Date(value.getTime() - 1);
    }

    @Override
    public Date fromDouble(double number) {
        // Fractional milliseconds are truncated: 1500.9 becomes 1500.
        return new Date((long)number);
    }

    @Override
    public Date getMaxValue() {
        return DateUtil.DATE_MAX_VALUE;
    }

    @Override
    public Date getMinValue() {
        return DateUtil.DATE_MIN_VALUE;
    }

    @Override
    public Date getZeroValue() {
        return DateUtil.DATE_MIN_VALUE;
    }

    @Override
    public Date inc(@NonNull Date value) {
        return new Date(value.getTime() + 1);
    }

    @Override
    public boolean isNan(@NonNull Date value) {
        return false;
    }

    @Override
    public Date max(@NonNull Date value1, @NonNull Date value2) {
        // Ties return value2, in both max and min.
        return value1.getTime() <= value2.getTime() ? value2 : value1;
    }

    @Override
    public Date min(@NonNull Date value1, @NonNull Date value2) {
        return value1.getTime() >= value2.getTime() ? value2 : value1;
    }

    @Override
    public Date mult(@NonNull Date value, double factor) {
        // The product is computed as a double and truncated to long, so timestamps above 2^53
        // milliseconds lose precision.
        return new Date((long)(value.getTime() * factor));
    }

    @Override
    public Date mult(@NonNull Date value, int factor) {
        // The long multiplication wraps silently on overflow.
        return new Date(value.getTime() * factor);
    }

    @Override
    public Date substract(@NonNull Date value1, @NonNull Date value2) {
        return new Date(value1.getTime() - value2.getTime());
    }

    @Override
    public double toDouble(@NonNull Date value) {
        return value.getTime();
    }
}
