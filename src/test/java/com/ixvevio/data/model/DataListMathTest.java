/*
 * Checks the NaN-skipping min and max of SciList and IMath for several types, and the y and x
 * ranges a series fills in. It also checks that lists of unequal length are rejected, and how
 * findIndex resolves a value that falls between items for each SearchMode, range and sort flag.
 */
package com.ixvevio.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixvevio.charting.model.dataSeries.OhlcDataSeries;
import com.ixvevio.charting.model.dataSeries.XyyDataSeries;
import com.ixvevio.data.numerics.SearchMode;
import com.ixvevio.data.numerics.math.GenericMathFactory;
import com.ixvevio.data.numerics.math.IMath;

import org.junit.Test;

import java.util.Arrays;
import java.util.Date;

/** Min/max maths of the data lists and series, and the sorted-list searches. */
public class DataListMathTest {
    @Test
    public void listMinMaxSkipNaNAndAreNullWhenEmpty() {
        // An empty list has no min or max, so both are null rather than a number.
        SciList<Double> list = new SciList<>(Double.class);
        assertNull(list.getMin());
        assertNull(list.getMax());
        // NaNs are skipped, so only 3, −1 and 7 are compared.
        list.addAll(Arrays.asList(Double.NaN, 3d, Double.NaN, -1d, 7d));
        assertEquals(-1d, list.getMin(), 0);
        assertEquals(7d, list.getMax(), 0);

        SciList<Date> dates = new SciList<>(Date.class);
        dates.addAll(Arrays.asList(new Date(5), new Date(1), new Date(9)));
        assertEquals(new Date(1), dates.getMin());
        assertEquals(new Date(9), dates.getMax());
    }

    @Test
    public void mathOfEachTypeOrdersValues() {
        IMath<Double> d = GenericMathFactory.create(Double.class);
        // max and min of Double return the other operand when one is NaN. Only two NaNs give NaN.
        assertEquals(3d, d.max(Double.NaN, 3d), 0);
        assertEquals(3d, d.min(3d, Double.NaN), 0);
        assertTrue(d.isNan(d.max(Double.NaN, Double.NaN)));
        // The lowest Double is −MAX_VALUE. Double.MIN_VALUE is the smallest positive value.
        assertEquals(-Double.MAX_VALUE, d.getMinValue(), 0);
        IMath<Integer> i = GenericMathFactory.create(Integer.class);
        assertEquals(Integer.valueOf(2), i.min(2, 7));
        assertEquals(Integer.valueOf(7), i.max(2, 7));
        IMath<Long> l = GenericMathFactory.create(Long.class);
        assertEquals(Long.valueOf(-4), l.min(-4L, 3L));
        IMath<Date> t = GenericMathFactory.create(Date.class);
        // A Date from a double drops the fraction, so 1500.9 becomes 1500 ms.
        assertEquals(new Date(1500), t.fromDouble(1500.9));
        try {
            // Types with no math implementation throw UnsupportedOperationException.
            GenericMathFactory.create(String.class);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void seriesYRangeCoversTheRequestedBarsOnly() {
        OhlcDataSeries<Date, Double> ohlc = new OhlcDataSeries<>(Date.class, Double.class);
        ohlc.append(Arrays.asList(new Date(0), new Date(1), new Date(2)), Arrays.asList(2d, 3d, 4d),
                Arrays.asList(9d, 5d, 6d), Arrays.asList(1d, 2d, Double.NaN), Arrays.asList(3d, 4d, 5d));
        double[] minMax = {Double.NaN, Double.NaN};
        // Covers bars 1 and 2 inclusive. Their largest value is 6 and their smallest 2. The NaN of
        // bar 2 is skipped, and bar 0's 9 and 1 are left out.
        ohlc.getYRange(1, 2, minMax);
        assertEquals(2, minMax[0], 0);
        assertEquals(6, minMax[1], 0);
        minMax = new double[]{Double.NaN, Double.NaN};
        // The dates are compared as milliseconds, from 0 to 2.
        ohlc.getXRange(minMax);
        assertEquals(0, minMax[0], 0);
        assertEquals(2, minMax[1], 0);

        XyyDataSeries<Date, Double> band = new XyyDataSeries<>(Date.class, Double.class);
        try {
            // The y lists have 2, 2 and 1 values, and this mismatch throws.
            band.append(Arrays.asList(new Date(0), new Date(1)), Arrays.asList(1d, 2d), Arrays.asList(1d));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void findIndexResolvesBetweenItemsByMode() {
        SciListUtil.ISciListUtilProvider util = SciListUtil.instance();
        float[] sorted = {0, 10, 20, 30};
        // 14 is nearer to 10, at index 1, and 16 nearer to 20, at index 2. RoundDown takes 10 for
        // 14 but keeps an exact 20. RoundUp takes 20 for 14.
        assertEquals(1, util.findIndex(sorted, 0, 4, true, 14, SearchMode.Nearest));
        assertEquals(2, util.findIndex(sorted, 0, 4, true, 16, SearchMode.Nearest));
        assertEquals(1, util.findIndex(sorted, 0, 4, true, 14, SearchMode.RoundDown));
        assertEquals(2, util.findIndex(sorted, 0, 4, true, 20, SearchMode.RoundDown));
        assertEquals(2, util.findIndex(sorted, 0, 4, true, 14, SearchMode.RoundUp));
        // Values outside the data clamp to the first or last index searched. With start 1 and
        // count 2, 99 rounds up to index 2. A count of 0 gives −1.
        assertEquals(0, util.findIndex(sorted, 0, 4, true, -5, SearchMode.RoundDown));
        assertEquals(3, util.findIndex(sorted, 0, 4, true, 99, SearchMode.RoundUp));
        assertEquals(2, util.findIndex(sorted, 1, 2, true, 99, SearchMode.RoundUp));
        assertEquals(-1, util.findIndex(sorted, 0, 0, true, 5, SearchMode.Nearest));
        // With sorted false, the answer is index 2, value 12, the closest to 13, even though
        // RoundUp is asked.
        assertEquals(2, util.findIndex(new float[]{30, 0, 12, 10}, 0, 4, false, 13, SearchMode.RoundUp));
        // maximum skips NaN. An array of only NaN gives NaN.
        assertEquals(7f, util.maximum(new float[]{Float.NaN, 7, 3}, 0, 3), 0);
        assertTrue(Float.isNaN(util.maximum(new float[]{Float.NaN}, 0, 1)));
    }
}
