package com.oblabex.cryptocyrrency.data.IxveVio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Indicator maths over price columns. Every result has one value per input value, aligned with it;
 * where a window has not filled yet the value is NaN.
 */
public final class MovingAverage {

    private MovingAverage() {
    }

    /**
     * Simple moving average: the mean of the last period values, defined from index period - 1.
     * Example: {1, 2, 3, 4} with period 2 gives {NaN, 1.5, 2.5, 3.5}.
     */
    public static List<Double> movingAverage(List<Double> values, int period) {
        final List<Double> result = nanList(values.size());
        double sum = 0;
        for (int i = 0; i < values.size(); i++) {
            sum += values.get(i);
            if (i >= period) sum -= values.get(i - period);
            if (i >= period - 1) result.set(i, sum / period);
        }
        return result;
    }

    /** Middle band (the period SMA) plus k population standard deviations of the same window. */
    public static List<Double> bollingerBandUpper(List<Double> values, int period, double k) {
        return bollingerBand(values, period, k);
    }

    /** Middle band minus k population standard deviations. */
    public static List<Double> bollingerBandLower(List<Double> values, int period, double k) {
        return bollingerBand(values, period, -k);
    }

    private static List<Double> bollingerBand(List<Double> values, int period, double k) {
        final List<Double> mean = movingAverage(values, period);
        final List<Double> result = nanList(values.size());
        for (int i = period - 1; i < values.size(); i++) {
            double squares = 0;
            for (int j = i - period + 1; j <= i; j++) {
                final double d = values.get(j) - mean.get(i);
                squares += d * d;
            }
            result.set(i, mean.get(i) + k * Math.sqrt(squares / period));
        }
        return result;
    }

    /**
     * Exponential moving average starting at seed on the first value: ema[0] = seed, then
     * ema[i] = ema[i-1] + (2 / (period + 1)) * (value[i] - ema[i-1]).
     */
    public static List<Double> exponentialMovingAverage(List<Double> values, int period, double seed) {
        final List<Double> result = new ArrayList<>(values.size());
        if (values.isEmpty()) return result;
        final double alpha = 2d / (period + 1);
        double ema = seed;
        result.add(ema);
        for (int i = 1; i < values.size(); i++) {
            ema += alpha * (values.get(i) - ema);
            result.add(ema);
        }
        return result;
    }

    /**
     * EMA seeded with the SMA of the first period defined values (NaN values at the start are
     * skipped), so it is defined from the period-th defined value on.
     */
    private static List<Double> seededEma(List<Double> values, int period) {
        final List<Double> result = nanList(values.size());
        int start = 0;
        while (start < values.size() && Double.isNaN(values.get(start))) start++;
        final int seedIndex = start + period - 1;
        if (seedIndex >= values.size()) return result;
        double sum = 0;
        for (int i = start; i <= seedIndex; i++) sum += values.get(i);
        final List<Double> ema = exponentialMovingAverage(values.subList(seedIndex, values.size()), period, sum / period);
        for (int i = 0; i < ema.size(); i++) result.set(seedIndex + i, ema.get(i));
        return result;
    }

    /**
     * MACD: EMA(fast) - EMA(slow) of the values, its EMA(signal) as the signal line, and MACD -
     * signal as the divergence (histogram). With 12/26/9 the MACD is defined from index 25 and the
     * signal and divergence from index 33.
     */
    public static MacdPoints macd(List<Double> values, int fast, int slow, int signal) {
        final List<Double> fastEma = seededEma(values, fast);
        final List<Double> slowEma = seededEma(values, slow);
        final List<Double> macd = new ArrayList<>(values.size());
        for (int i = 0; i < values.size(); i++) macd.add(fastEma.get(i) - slowEma.get(i));
        final List<Double> signalLine = seededEma(macd, signal);
        final List<Double> divergence = new ArrayList<>(values.size());
        for (int i = 0; i < values.size(); i++) divergence.add(macd.get(i) - signalLine.get(i));
        return new MacdPoints(macd, signalLine, divergence);
    }

    /**
     * Wilder's RSI of the closes: the first average gain and loss are the means of the first
     * period changes, later ones are smoothed as (previous * (period - 1) + current) / period.
     * RSI = 100 - 100 / (1 + gain / loss); 100 when there was no loss. Defined from index period.
     */
    public static List<Double> rsi(PriceSeries series, int period) {
        final List<Double> closes = series.getCloseData();
        final List<Double> result = nanList(closes.size());
        double gain = 0, loss = 0;
        for (int i = 1; i < closes.size(); i++) {
            final double change = closes.get(i) - closes.get(i - 1);
            final double up = Math.max(change, 0), down = Math.max(-change, 0);
            if (i <= period) {
                gain += up / period;
                loss += down / period;
            } else {
                gain = (gain * (period - 1) + up) / period;
                loss = (loss * (period - 1) + down) / period;
            }
            if (i >= period) result.set(i, loss == 0 ? 100d : 100 - 100 / (1 + gain / loss));
        }
        return result;
    }

    private static List<Double> nanList(int size) {
        return new ArrayList<>(Collections.nCopies(size, Double.NaN));
    }

    /**
     * The three MACD lines, index-aligned.
     */
    public static class MacdPoints {
        public final List<Double> macdValues;
        public final List<Double> signalValues;
        public final List<Double> divergenceValues;

        public MacdPoints(List<Double> macdValues, List<Double> signalValues, List<Double> divergenceValues) {
            this.macdValues = macdValues;
            this.signalValues = signalValues;
            this.divergenceValues = divergenceValues;
        }

        /** The points from fromIndex (inclusive) to toIndex (exclusive). */
        public MacdPoints subList(int fromIndex, int toIndex) {
            return new MacdPoints(macdValues.subList(fromIndex, toIndex), signalValues.subList(fromIndex, toIndex), divergenceValues.subList(fromIndex, toIndex));
        }
    }
}
