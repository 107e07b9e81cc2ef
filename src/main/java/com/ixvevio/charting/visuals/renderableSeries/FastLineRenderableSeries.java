/*
 * Draws an XY data series as a straight line through its points. In a render pass, each data index
 * has its y value turned into a pixel coordinate and added to the shared XyRenderPassData. Drawing
 * makes a pen from the stroke style and passes the stored pixel x and y lists to drawLine, which
 * breaks the line at NaN y values.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultXySeriesInfoProvider;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;

/**
 * A line through the points; NaN values break it. Dashed when the stroke style has a dash array.
 */
public class FastLineRenderableSeries extends BaseRenderableSeries {
    public FastLineRenderableSeries() {
        super(new XyRenderPassData(), new DefaultXySeriesInfoProvider());
    }

    @Override
    protected void fillRenderPassData(int index, ICoordinateCalculator yCalc) {
        renderPassData.yCoords.add(toCoordinate(yCalc, getDataSeries().getYValues().get(index)));
    }

    @Override
    protected void internalDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, XyRenderPassData data) {
        drawLine(renderContext, assetManager.createPen(getStrokeStyle()), data.xCoords, data.yCoords, data.pointsCount());
    }

    /** Draws each unbroken run of two or more points as one strip. */
    static void drawLine(IRenderContext2D renderContext, IPen2D pen, FloatValues x, FloatValues y, int count) {
        final float[] points = new float[count * 2];
        int length = 0;
        // The loop goes one step past the last point so the final run is drawn. A run needs at
        // least four floats, which is two points. For example, y = 1, NaN, 2, 3 drops the lone
        // first point and draws one strip through points 2 and 3.
        for (int i = 0; i <= count; i++) {
            if (i < count && !Float.isNaN(y.get(i))) {
                points[length++] = x.get(i);
                points[length++] = y.get(i);
            } else {
                if (length >= 4) renderContext.drawLinesStrip(points, 0, length, pen);
                length = 0;
            }
        }
    }
}
