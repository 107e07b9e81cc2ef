package com.ixvevio.core.utility;

/**
 * Time spans in milliseconds. A year is 365 days and a month a twelfth of that.
 */
public final class DateIntervalUtil {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final long YEAR = 365 * DAY;

    private DateIntervalUtil() {}

    public static long fromDays(double days) {
        return (long) (days * DAY);
    }

    public static long fromMonths(double months) {
        return (long) (months * YEAR / 12);
    }

    public static long fromYears(double years) {
        return (long) (years * YEAR);
    }
}
