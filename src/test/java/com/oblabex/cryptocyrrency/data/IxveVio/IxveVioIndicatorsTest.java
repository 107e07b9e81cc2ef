/*
 * JUnit tests of MovingAverage's static indicator functions, run on small hand-worked inputs and
 * on a generated 60-point series. Results are compared index by index within 1e-9. In these
 * results, NaN marks a position whose window has not yet filled. No Android runtime is involved:
 * the RSI test builds a PriceSeries out of PriceBar objects.
 */
package com.oblabex.cryptocyrrency.data.IxveVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The indicator maths the advanced chart draws: SMA, Bollinger bands, EMA, MACD and RSI. */
public class IxveVioIndicatorsTest {
    /**
     * The sizes must match first. JUnit's delta comparison treats an expected NaN as equal to an
     * actual NaN, so NaN slots can be asserted.
     */
    private static void assertValues(List<Double> actual, double... expected) {
        assertEquals(expected.length, actual.size());
        for (int i = 0; i < expected.length; i++) assertEquals("index " + i, expected[i], actual.get(i), 1e-9);
    }

    /**
     * Produces a non-decreasing series with a small wobble: i = 0..3 gives 100, 101.5, 103, 103.
     */
    private static List<Double> ramp(int n) {
        List<Double> values = new ArrayList<>();
        for (int i = 0; i < n; i++) values.add(100 + i + (i % 3) * 0.5);
        return values;
    }

    @Test
    public void simpleAverageAndBollingerBands() {
        List<Double> values = Arrays.asList(1d, 2d, 3d, 4d);
        // With a window of 2, index 0 has no full window yet (NaN), then (1+2)/2 = 1.5, and so on.
        assertValues(MovingAverage.movingAverage(values, 2), Double.NaN, 1.5, 2.5, 3.5);
        // Window {1, 3}: mean 2, population deviation 1.
        List<Double> spread = Arrays.asList(1d, 3d, 5d);
        // The second window {3, 5} has mean 4 and deviation 1, so the upper band is 4+2 = 6 and
        // the lower band 4−2 = 2.
        assertValues(MovingAverage.bollingerBandUpper(spread, 2, 2), Double.NaN, 4, 6);
        assertValues(MovingAverage.bollingerBandLower(spread, 2, 2), Double.NaN, 0, 2);
        // A window longer than the list gives all NaN, at the input's length.
        assertValues(MovingAverage.movingAverage(values, 5), Double.NaN, Double.NaN, Double.NaN, Double.NaN);
    }

    @Test
    public void exponentialAverageStartsAtTheSeed() {
        // alpha = 2 / (3 + 1) = 0.5
        assertValues(MovingAverage.exponentialMovingAverage(Arrays.asList(9d, 4d, 8d), 3, 2), 2, 3, 5.5);
        // An empty input gives an empty result.
        assertTrue(MovingAverage.exponentialMovingAverage(new ArrayList<>(), 3, 2).isEmpty());
    }

    @Test
    public void macdLinesStartWhenTheirWindowsHaveFilled() {
        List<Double> values = ramp(60);
        MovingAverage.MacdPoints macd = MovingAverage.macd(values, 12, 26, 9);
        // The 26-point slow window first fills at index 25, and the 9-point signal needs 8 more
        // points, so it starts at 33.
        assertTrue(Double.isNaN(macd.macdValues.get(24)));
        assertFalse(Double.isNaN(macd.macdValues.get(25)));
        assertTrue(Double.isNaN(macd.signalValues.get(32)));
        assertFalse(Double.isNaN(macd.signalValues.get(33)));
        assertEquals(macd.macdValues.get(40) - macd.signalValues.get(40), macd.divergenceValues.get(40), 1e-12);
        // A rising price has its fast average above the slow one.
        assertTrue(macd.macdValues.get(59) > 0);

        // The slice's index 0 is the original index 50, since subList takes the end index
        // exclusive: 50..59 gives 10 points.
        MovingAverage.MacdPoints last = macd.subList(50, 60);
        assertEquals(10, last.macdValues.size());
        assertEquals(macd.signalValues.get(50), last.signalValues.get(0));
    }

    @Test
    public void rsiFollowsWilderSmoothing() {
        PriceSeries series = new PriceSeries();
        double[] closes = {10, 11, 10, 12, 12, 13};
        for (int i = 0; i < closes.length; i++) {
            // Each bar has open, high, low and close all equal to the close, volume 1, and bars
            // one minute apart.
            series.add(new PriceBar(new Date(i * 60000L), closes[i], closes[i], closes[i], closes[i], 1));
        }
        // Changes +1, -1, +2, 0, +1. Period 3: gain/loss 1 vs 1/3 -> 75; (2*1+0)/3 vs 2/9 -> 75; (4/3+1)/3 vs 4/27 -> 84.
        assertValues(MovingAverage.rsi(series, 3), Double.NaN, Double.NaN, Double.NaN, 75, 75, 84);

        PriceSeries rising = new PriceSeries();
        // The closes are 0, 1, 2, 3, so every change is a gain with no loss, and RSI is exactly
        // 100.
        for (int i = 0; i < 4; i++) rising.add(new PriceBar(new Date(i), 1, 1, 1, i, 1));
        assertEquals(100, MovingAverage.rsi(rising, 2).get(3), 0);
        // Indices 1 to 4 with the end excluded gives three bars.
        assertEquals(3, series.subSerie(1, 4).getCloseData().size());
    }
}
