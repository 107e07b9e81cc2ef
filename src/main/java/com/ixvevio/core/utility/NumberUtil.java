package com.ixvevio.core.utility;

public final class NumberUtil {
    private NumberUtil() {}

    /**
     * Clamps value into [min, max]; e.g. constrain(-3, 0, 10) is 0.
     */
    public static double constrain(double value, double min, double max) {
        return value < min ? min : value > max ? max : value;
    }
}
