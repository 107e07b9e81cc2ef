/*
 * Checks both directions between data values and pixels for the linear and logarithmic
 * calculators, and how translateBy moves a range for a pixel drag. Each expected number is traced
 * by hand from a 101- or 301-pixel size.
 */
package com.ixvevio.charting.numerics.coordinateCalculators;

import static org.junit.Assert.assertEquals;

import com.ixvevio.data.model.DoubleRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Linear and logarithmic value/pixel mapping; the class loads without the native "charting" library. */
@RunWith(RobolectricTestRunner.class)
public class CoordinateCalculatorTest {
    @Test
    public void linearMapsMinToTheStartWhenFlippedAndMaxWhenNot() {
        // 101 pixels span 0..100, so one unit is one pixel: 25 lands at 25 plus the offset 10,
        // which is 35, and 35 maps back to 25.
        DoubleCoordinateCalculator x = new DoubleCoordinateCalculator(101, 0, 100, true, true, true, 10, false);
        assertEquals(35f, x.getCoordinate(25), 1e-4);
        assertEquals(25, x.getDataValue(35f), 1e-6);

        // With the three flags false and no offset, the axis runs backwards: 25 lands at 100 − 25
        // = 75, and the max 100 lands at pixel 0.
        DoubleCoordinateCalculator y = new DoubleCoordinateCalculator(101, 0, 100, false, false, false, 0, false);
        assertEquals(75f, y.getCoordinate(25), 1e-4);
        assertEquals(0f, y.getCoordinate(100), 1e-4);
        assertEquals(25, y.getDataValue(75f), 1e-6);
    }

    @Test
    public void linearTranslateMovesAnXRangeAgainstTheDragWhateverTheOffset() {
        // A 10-pixel drag at one unit per pixel moves the range 10 units the other way, from
        // 0..100 to −10..90. The offset 40 changes nothing.
        DoubleCoordinateCalculator x = new DoubleCoordinateCalculator(101, 0, 100, true, true, true, 40, false);
        DoubleRange range = new DoubleRange(0d, 100d);
        x.translateBy(range, 10);
        assertEquals(-10, range.getMinAsDouble(), 1e-6);
        assertEquals(90, range.getMaxAsDouble(), 1e-6);
    }

    @Test
    public void logarithmicMapsDecadesEvenlyBothWays() {
        // 300 pixels cover three decades from 1 to 1000 in base 10, so each decade is 100 pixels.
        // Unflipped, 100 is two decades up, at 300 − 200 = 100, and 1000 is at 0.
        LogarithmicCoordinateCalculator log = new LogarithmicCoordinateCalculator(301, 1, 1000, 10, false, false, false, 0);
        assertEquals(100f, log.getCoordinate(100), 1e-3);
        assertEquals(0f, log.getCoordinate(1000), 1e-3);
        assertEquals(100, log.getDataValue(100f), 1e-6);

        // Flipped, the axis counts from the min: 100 is at 2 × 100 plus the offset 5, which is
        // 205, and 1 is at the offset itself.
        FlippedLogarithmicCoordinateCalculator flipped = new FlippedLogarithmicCoordinateCalculator(301, 1, 1000, 10, true, true, true, 5);
        assertEquals(205f, flipped.getCoordinate(100), 1e-3);
        assertEquals(5f, flipped.getCoordinate(1), 1e-3);
        assertEquals(100, flipped.getDataValue(205f), 1e-6);
    }

    @Test
    public void logarithmicTranslateShiftsBothEndsByTheSameFactor() {
        // Moving by a whole decade of pixels divides both ends by the base 10 and keeps their
        // ratio, so 1..1000 becomes 0.1..100.
        FlippedLogarithmicCoordinateCalculator x = new FlippedLogarithmicCoordinateCalculator(301, 1, 1000, 10, true, true, true, 0);
        DoubleRange range = new DoubleRange(1d, 1000d);
        x.translateBy(range, 100); // one decade of pixels
        assertEquals(0.1, range.getMinAsDouble(), 1e-9);
        assertEquals(100, range.getMaxAsDouble(), 1e-6);
    }
}
