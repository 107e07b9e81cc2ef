/*
 * Checks DoubleRange and DateRange arithmetic and change events, pan clipping against data limits,
 * nice tick steps and label formatting. It then builds whole surfaces: a candlestick chart on a
 * category date axis and a line on a numeric axis, where the y axis auto-ranges to the data in
 * view.
 */
package com.ixvevio.charting.visuals.axes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.model.dataSeries.OhlcDataSeries;
import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.charting.numerics.labelProviders.ICategoryLabelProvider;
import com.ixvevio.charting.numerics.tickProviders.NumericTickProvider;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;
import com.ixvevio.extensions.builders.IxveVioBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;

/** Range arithmetic, pan clipping, ticks and labels, and the axes' auto range on a surface. */
@RunWith(RobolectricTestRunner.class)
public class RangeAxisTest {
    /**
     * Compares both ends as doubles within 1e-9, so the same check works for any IRange, dates
     * included.
     */
    private static void assertRange(double min, double max, IRange<?> range) {
        assertEquals(min, range.getMinAsDouble(), 1e-9);
        assertEquals(max, range.getMaxAsDouble(), 1e-9);
    }

    @Test
    public void rangeArithmetic() {
        // The grow factors are fractions of the span 10: the min drops by 1 and the max rises by
        // 2.
        assertRange(-1, 12, new DoubleRange(0d, 10d).growBy(0.1, 0.2));
        // A range that overlaps the limit is cut to the overlap. The next range lies wholly
        // outside it and falls back to the limit itself.
        assertRange(5, 10, new DoubleRange(5d, 15d).clipTo(new DoubleRange(0d, 10d)));
        assertRange(0, 10, new DoubleRange(20d, 30d).clipTo(new DoubleRange(0d, 10d)));
        assertRange(0, 10, new DoubleRange().setMinMaxWithLimit(-5, 20, new DoubleRange(0d, 10d)));
        // An unset range and one whose min exceeds its max both count as undefined.
        assertFalse(new DoubleRange().getIsDefined());
        assertFalse(new DoubleRange(3d, 1d).getIsDefined());
        DateRange dates = new DateRange(new Date(1000), new Date(61000));
        assertTrue(dates.getIsDefined());
        // The diff of a DateRange is a Date holding the span in milliseconds: 61000 − 1000 =
        // 60000.
        assertEquals(60000, dates.getDiff().getTime());

        // A one-element array, so the listener lambda can change the count.
        int[] changes = {0};
        DoubleRange shared = new DoubleRange(0d, 1d);
        shared.addChangeListener(() -> changes[0]++);
        // Setting the values the range already holds fires no event. Only the change to 0..2
        // counts.
        shared.setMinMax(0d, 1d);
        shared.setMinMax(0d, 2d);
        assertEquals(1, changes[0]);
    }

    @Test
    public void clipAtExtentsShiftsThePannedRangeBackInsideTheData() {
        // ClipAtExtents keeps the width and slides the range back inside the limit. 5..15 has
        // width 10, the same as the limit, so it becomes 0..10. 8..12 slides back by 2 to 6..10,
        // and −3..4 slides forward by 3 to 0..7. −3..14 is wider than the limit and becomes the
        // limit. None leaves the range as it was.
        AxisInteractivityHelper<?> helper = new AxisInteractivityHelper<>(null);
        DoubleRange limit = new DoubleRange(0d, 10d);
        DoubleRange range = new DoubleRange(5d, 15d);
        helper.clipRange(range, limit, ClipMode.ClipAtExtents);
        assertRange(0, 10, range);
        range = new DoubleRange(8d, 12d);
        helper.clipRange(range, limit, ClipMode.ClipAtExtents);
        assertRange(6, 10, range);
        range = new DoubleRange(-3d, 4d);
        helper.clipRange(range, limit, ClipMode.ClipAtExtents);
        assertRange(0, 7, range);
        range = new DoubleRange(-3d, 14d);
        helper.clipRange(range, limit, ClipMode.ClipAtExtents);
        assertRange(0, 10, range);
        range = new DoubleRange(8d, 12d);
        helper.clipRange(range, limit, ClipMode.None);
        assertRange(8, 12, range);
    }

    @Test
    public void ticksAreNiceMultiplesInsideTheRange() {
        // 100 over 5 ticks gives exactly 20. 2.2 over 5 gives 0.44, which is raised to the nice
        // step 0.5. A zero span gives NaN.
        assertEquals(20, NumericTickProvider.getMajorDelta(0, 100, 5), 1e-12);
        assertEquals(0.5, NumericTickProvider.getMajorDelta(0, 2.2, 5), 1e-12);
        assertTrue(Double.isNaN(NumericTickProvider.getMajorDelta(5, 5, 5)));
        // Ticks are the multiples of the step inside the range, ends included. A range whose min
        // exceeds its max has no ticks.
        assertArrayEquals(new double[]{5, 10, 15, 20}, NumericTickProvider.getTicks(3, 21, 5), 1e-12);
        assertArrayEquals(new double[]{0, 0.1, 0.2, 0.3}, NumericTickProvider.getTicks(0, 0.3, 0.1), 1e-12);
        assertEquals(0, NumericTickProvider.getTicks(3, 1, 5).length);
    }

    @Test
    public void numericLabelsFollowTheAxisTextFormatting() {
        IxveVioBuilder.init(RuntimeEnvironment.getApplication());
        NumericAxis axis = IxveVioBuilder.instance().newNumericAxis().withTextFormatting("0.00").build();
        assertEquals("1.50", axis.getLabelProvider().formatLabel(1.5).toString());
        // Changing the axis format afterwards reaches the label provider already built: 2.34
        // becomes 2.3.
        axis.setTextFormatting("0.0");
        assertEquals("2.3", axis.getLabelProvider().formatCursorLabel(2.34).toString());
    }

    /** The price chart's set-up: bars on a category date axis, a price axis fitted to the bars in view. */
    @Test
    public void surfaceFitsAxesToTheBarsAndLabelsIndexesWithDates() {
        IxveVioBuilder.init(RuntimeEnvironment.getApplication());
        IxveVioBuilder b = IxveVioBuilder.instance();
        IxveVioSurface surface = new IxveVioSurface(RuntimeEnvironment.getApplication());
        // The x axis grows only at its max, by half the span.
        CategoryDateAxis xAxis = b.newCategoryDateAxis().withGrowBy(0, 0.5).build();
        NumericAxis yAxis = b.newNumericAxis().withAutoRangeMode(AutoRange.Always).build();
        OhlcDataSeries<Date, Double> prices = b.newOhlcDataSeries(Date.class, Double.class).withSeriesName("BTC").build();
        prices.append(Arrays.asList(new Date(0), new Date(60000), new Date(120000), new Date(180000)),
                Arrays.asList(10d, 11d, 12d, 13d), Arrays.asList(20d, 12d, 14d, 16d),
                Arrays.asList(5d, 10d, 11d, 12d), Arrays.asList(11d, 12d, 13d, 14d));
        surface.getXAxes().add(xAxis);
        surface.getYAxes().add(yAxis);
        surface.getRenderableSeries().add(b.newCandlestickSeries().withDataSeries(prices).build());

        // The four bars have indexes 0..3, and the growth of 0.5 × 3 gives 4.5. The price axis
        // covers the lowest low, 5, to the highest high, 20.
        surface.zoomExtents();
        assertRange(0, 4.5, xAxis.getVisibleRange());
        assertRange(5, 20, yAxis.getVisibleRange());

        ICategoryLabelProvider labels = (ICategoryLabelProvider) xAxis.getLabelProvider();
        assertEquals(new Date(60000), labels.transformIndexToData(1));
        // An index past the last bar continues the 60000 ms step: 180000 + 2 × 60000 = 300000.
        assertEquals(new Date(300000), labels.transformIndexToData(5));

        // Only the bars in view count for the price axis.
        xAxis.getVisibleRange().setMinMax(2d, 3d);
        // In bars 2 and 3 only, the lows are 11 and 12 and the highs 14 and 16, which gives
        // 11..16.
        yAxis.updateAutoRange();
        assertRange(11, 16, yAxis.getVisibleRange());

        // Zooming in stops at the minimal zoom span once the axes have been laid out.
        surface.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        surface.layout(0, 0, 400, 300);
        // Measuring, laying out and drawing at 400 × 300 makes the axis build its coordinate
        // calculator, which the zoom below needs.
        surface.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
        assertTrue(xAxis.getCurrentCoordinateCalculator().isCategoryAxisCalculator());
        xAxis.setMinimalZoomConstrain(2d);
        xAxis.getVisibleRange().setMinMax(0d, 4d);
        // Shrinking 0..4 by 40% at both ends would leave width 0.8, below the minimum 2, so the
        // range stays exactly as it was rather than stopping at width 2.
        xAxis.zoomBy(-0.4, -0.4);
        assertRange(0, 4, xAxis.getVisibleRange());
        // Moving only the min in by a quarter of the width 4 gives 1..4, width 3, which is
        // allowed.
        xAxis.zoomBy(-0.25, 0);
        assertRange(1, 4, xAxis.getVisibleRange());

        // A long drag to the left pans past the last bar; the pan modifier's clip keeps the width and stops at the data end.
        xAxis.scroll(-1000);
        // After the long drag, the clip keeps the width 3 and stops at the grown data end, 4.5.
        xAxis.clipVisibleRange(ClipMode.ClipAtExtents);
        assertRange(1.5, 4.5, xAxis.getVisibleRange());
    }

    /** A line on a numeric x axis zoomed to part of the data: the y axis fits the points in view. */
    @Test
    public void yAxisFitsThePointsInViewOfAZoomedNumericXAxis() {
        IxveVioBuilder.init(RuntimeEnvironment.getApplication());
        IxveVioBuilder b = IxveVioBuilder.instance();
        IxveVioSurface surface = new IxveVioSurface(RuntimeEnvironment.getApplication());
        NumericAxis xAxis = b.newNumericAxis().build();
        NumericAxis yAxis = b.newNumericAxis().withAutoRangeMode(AutoRange.Always).build();
        XyDataSeries<Double, Double> line = b.newXyDataSeries(Double.class, Double.class).build();
        line.append(Arrays.asList(0d, 10d, 20d, 30d), Arrays.asList(100d, 1d, 3d, 200d));
        surface.getXAxes().add(xAxis);
        surface.getYAxes().add(yAxis);
        surface.getRenderableSeries().add(b.newLineSeries().withDataSeries(line).build());

        // Only the points at x 10 and 20, with y values 1 and 3, fall in 5..25. The outer values
        // 100 and 200 are left out.
        xAxis.getVisibleRange().setMinMax(5d, 25d);
        yAxis.updateAutoRange();
        assertRange(1, 3, yAxis.getVisibleRange());
    }
}
