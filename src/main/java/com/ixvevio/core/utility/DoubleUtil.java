package com.ixvevio.core.utility;

public final class DoubleUtil {
    private DoubleUtil() {}

    /**
     * Logarithm of value to the given base, e.g. log(100, 10) is 2.
     */
    public static double log(double value, double base) {
        return Math.log(value) / Math.log(base);
    }
}
