package com.ixvevio.core.utility;

import java.util.Date;

/**
 * Conversions between the Comparable values the charts hold (numbers and dates) and doubles.
 */
public final class ComparableUtil {
    private ComparableUtil() {}

    /**
     * Numbers give their double value, dates their millisecond time.
     */
    public static double toDouble(Comparable value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        throw new IllegalArgumentException("Can't convert " + value + " to double");
    }

    /**
     * Null stays null; a number is read as milliseconds since the epoch.
     */
    public static Date toDate(Comparable value) {
        if (value == null || value instanceof Date) {
            return (Date) value;
        }
        return new Date((long) toDouble(value));
    }

    public static boolean canConvertToByte(double value) {
        return value >= Byte.MIN_VALUE && value <= Byte.MAX_VALUE;
    }

    public static boolean canConvertToShort(double value) {
        return value >= Short.MIN_VALUE && value <= Short.MAX_VALUE;
    }

    public static boolean canConvertToInteger(double value) {
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE;
    }

    public static boolean canConvertToLong(double value) {
        return value >= Long.MIN_VALUE && value <= Long.MAX_VALUE;
    }

    /**
     * NaN and infinities convert; finite values beyond the float range do not.
     */
    public static boolean canConvertToFloat(double value) {
        return Double.isNaN(value) || Double.isInfinite(value) || Math.abs(value) <= Float.MAX_VALUE;
    }
}
