package com.ixvevio.charting.numerics.tickProviders;

/**
 * Tick spacing and positions for linear axes. Spacings are "nice": 1, 2 or 5 times a power of ten.
 */
public final class NumericTickProvider {
    private NumericTickProvider() {}

    /**
     * Smallest nice spacing that puts at most maxTickCount intervals into min..max; NaN when the
     * range is empty or not finite. Example: 0..100 with 5 ticks gives 20.
     */
    public static double getMajorDelta(double min, double max, int maxTickCount) {
        final double span = max - min;
        if (!(span > 0) || Double.isInfinite(span) || maxTickCount < 1) {
            return Double.NaN;
        }
        final double rough = span / maxTickCount;
        final double magnitude = Math.pow(10, Math.floor(Math.log10(rough)));
        final double residual = rough / magnitude;
        final double nice = residual <= 1 ? 1 : residual <= 2 ? 2 : residual <= 5 ? 5 : 10;
        return nice * magnitude;
    }

    /** A fifth of the major spacing. */
    public static double getMinorDelta(double majorDelta) {
        return majorDelta / 5;
    }

    /**
     * Every multiple of delta inside min..max (ends included), ascending. Example: 3..21 by 5 gives
     * 5, 10, 15, 20.
     */
    public static double[] getTicks(double min, double max, double delta) {
        if (!(delta > 0) || !(max >= min)) {
            return new double[0];
        }
        // A small tolerance keeps ticks that sit on an end despite rounding.
        final double tolerance = delta * 1e-9;
        final long first = (long) Math.ceil((min - tolerance) / delta);
        final long last = (long) Math.floor((max + tolerance) / delta);
        final int count = (int) Math.max(0, Math.min(last - first + 1, 10000));
        final double[] ticks = new double[count];
        for (int i = 0; i < count; i++) {
            ticks[i] = (first + i) * delta;
        }
        return ticks;
    }
}
