/*
 * Checks hit tests for a line series with a gap. The series is drawn through a Canvas render
 * surface, and the same screen points are rebuilt as render pass data. It then tests a vertical
 * slice at a touch x, a point test within a radius, and the closest-point search over sorted and
 * unsorted x coordinates.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.DoubleCoordinateCalculator;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.canvas.RenderSurface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Hit tests of a touch point against the pixels a line series drew. */
@RunWith(RobolectricTestRunner.class)
public class HitTestTest {
    /**
     * draw gives this series its data before each test, so every test starts from the same four
     * points.
     */
    private final FastLineRenderableSeries series = new FastLineRenderableSeries();
    // Bars 0..5 over 101 px (20 px a bar), values 0..100 over 101 px, y pointing down.
    private final ICoordinateCalculator xCalc = new DoubleCoordinateCalculator(101, 0, 5, true, true, true, 0, true);
    /**
     * The y axis runs down: value 50 is at pixel 50, 10 at 90 and 90 at 10.
     */
    private final ICoordinateCalculator yCalc = new DoubleCoordinateCalculator(101, 0, 100, false, false, false, 0, false);

    /** Draws a line through (0,10) (1,50) (2,NaN) (3,90) through the Canvas render surface. */
    private XyRenderPassData draw() {
        XyDataSeries<Double, Double> data = new XyDataSeries<>(Double.class, Double.class);
        // The NaN at index 2 breaks the line into two pieces.
        data.append(Arrays.asList(0d, 1d, 2d, 3d), Arrays.asList(10d, 50d, Double.NaN, 90d));
        series.setDataSeries(data);
        // Drawing once leaves the series holding its render data, which series.hitTest reads.
        new RenderSurface().onDraw(new Canvas(Bitmap.createBitmap(101, 101, Bitmap.Config.ARGB_8888)),
                (context, assets) -> series.draw(context, assets, xCalc, yCalc));
        XyRenderPassData pass = new XyRenderPassData();
        pass.xCoordCalc = xCalc;
        pass.yCoordCalc = yCalc;
        // Rebuilds the same screen points by hand and keeps the gap as a NaN y, for the tests that
        // pass this data explicitly.
        for (int i = 0; i < 4; i++) {
            pass.xCoords.add(xCalc.getCoordinate(i));
            pass.yCoords.add(i == 2 ? Float.NaN : yCalc.getCoordinate(data.getYValues().get(i)));
            pass.indices.add(i);
        }
        return pass;
    }

    @Test
    public void verticalSliceHitsTheNearestBarInsideTheData() {
        draw();
        HitTestInfo info = new HitTestInfo();
        // x 27 is 7 from bar 1 at 20 and 13 from bar 2 at 40. The hit reports bar 1 at (20, 50).
        series.hitTest(info, 27, 0); // nearest bar: 1, at x 20
        assertTrue(info.isHit);
        assertEquals(1, info.dataSeriesIndex);
        assertEquals(20f, info.xCoordinate, 1e-3);
        assertEquals(50f, info.yCoordinate, 1e-3);

        // 41 is nearest bar 2 at 40. Its index is still reported, but the NaN there means no hit.
        series.hitTest(info, 41, 0); // bar 2 is a gap
        assertEquals(2, info.dataSeriesIndex);
        assertFalse(info.isHit);

        // 95 lies past the last x, 60, so the search stops at index 3 and marks the touch as
        // outside the data.
        series.hitTest(info, 95, 0); // past the last bar (3)
        assertEquals(3, info.dataSeriesIndex);
        assertFalse(info.isWithinDataBounds);
        assertFalse(info.isHit);
    }

    @Test
    public void pointHitTestNeedsTheTouchWithinTheRadius() {
        XyRenderPassData pass = draw();
        HitTestInfo info = new HitTestInfo();
        // (22, 48) is a couple of pixels from point 1 and inside the radius 5. (22, 30) is 20
        // pixels above it and misses.
        HitTestProvider.hitTest(info, series, pass, 22, 48, 5); // point 1 is at (20, 50)
        assertTrue(info.isHit);
        assertEquals(1, info.pointSeriesIndex);
        HitTestProvider.hitTest(info, series, pass, 22, 30, 5);
        assertFalse(info.isHit);
    }

    @Test
    public void closestPointByManhattanDistanceSortedOrNot() {
        FloatValues x = new FloatValues(), y = new FloatValues();
        x.add(new float[]{0, 10, 20, 30});
        y.add(new float[]{0, 50, 0, 50});
        // The points are (0,0), (10,50), (20,0) and (30,50). (12,48) is 2 + 2 = 4 from point 1.
        // (16,0) is 4 from point 2 and 56 from point 1, so point 2 is chosen even with the last
        // argument 0.
        assertEquals(1, HitTestHelpers.findClosestPoint2D(x, y, true, 12, 48, 5));
        assertEquals(2, HitTestHelpers.findClosestPoint2D(x, y, true, 16, 0, 0));
        // With no x values there is nothing to find, and the result is −1.
        assertEquals(-1, HitTestHelpers.findClosestPoint2D(new FloatValues(), y, true, 16, 0, 5));
        FloatValues ux = new FloatValues();
        ux.add(new float[]{30, 0, 20, 10});
        // With sorted false, the whole array is searched. (10,50) now sits at index 3, 4 away from
        // the touch.
        assertEquals(3, HitTestHelpers.findClosestPoint2D(ux, y, false, 12, 48, 5));
    }
}
