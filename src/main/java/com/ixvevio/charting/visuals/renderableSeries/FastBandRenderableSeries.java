/*
 * Draws a band between the two y series of an XyyDataSeries. fillRenderPassData adds a Y pixel and
 * a Y1 pixel for each index. internalDraw fills each segment between neighbouring points with the
 * brush for whichever line is on top, and splits a segment in two where the lines cross. It then
 * draws both lines over the fills.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.XyyDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultBandSeriesInfoProvider;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

/**
 * Two lines of an XyyDataSeries, Y (stroke style) and Y1 (strokeY1 style), with the area between
 * them filled green where Y is above Y1 and red where it is below.
 */
public class FastBandRenderableSeries extends BaseRenderableSeries {
    /**
     * Shared by all instances; the asset manager turns each into a brush on every draw.
     */
    private static final SolidBrushStyle FILL_Y_ABOVE = new SolidBrushStyle(0x4026a69a);
    private static final SolidBrushStyle FILL_Y_BELOW = new SolidBrushStyle(0x40ef5350);
    private PenStyle strokeY1Style = new SolidPenStyle(0xff6895fa, true, 2f, null);

    public FastBandRenderableSeries() {
        super(new XyyRenderPassData(), new DefaultBandSeriesInfoProvider());
        setStrokeStyle(new SolidPenStyle(0xffffa726, true, 2f, null));
    }

    public final PenStyle getStrokeY1Style() {
        return strokeY1Style;
    }

    public final void setStrokeY1Style(PenStyle strokeY1Style) {
        this.strokeY1Style = strokeY1Style;
        invalidateElement();
    }

    @Override
    protected void fillRenderPassData(int index, ICoordinateCalculator yCalc) {
        // Assumes the data series is an XyyDataSeries; any other kind fails here with a
        // ClassCastException.
        final XyyDataSeries<?, ?> xyy = (XyyDataSeries<?, ?>) getDataSeries();
        renderPassData.yCoords.add(toCoordinate(yCalc, xyy.getYValues().get(index)));
        ((XyyRenderPassData) renderPassData).y1Coords.add(toCoordinate(yCalc, xyy.getY1Values().get(index)));
    }

    @Override
    protected void internalDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, XyRenderPassData passData) {
        final XyyRenderPassData data = (XyyRenderPassData) passData;
        final IBrush2D above = assetManager.createBrush(FILL_Y_ABOVE), below = assetManager.createBrush(FILL_Y_BELOW);
        final float[] quad = new float[8];
        for (int i = 0; i + 1 < data.pointsCount(); i++) {
            final float x0 = data.xCoords.get(i), x1 = data.xCoords.get(i + 1);
            final float a0 = data.yCoords.get(i), a1 = data.yCoords.get(i + 1);
            final float b0 = data.y1Coords.get(i), b1 = data.y1Coords.get(i + 1);
            // Skips the segment if either line has a NaN at either end; the sum is NaN when any of
            // its terms is.
            if (Float.isNaN(a0 + a1 + b0 + b1)) continue;
            // d is Y1 minus Y in pixels; pixel y grows downwards, so d > 0 means Y is drawn above
            // Y1.
            final float d0 = b0 - a0, d1 = b1 - a1;
            if (d0 * d1 < 0) {
                // The lines cross inside the segment: fill the two triangles on either side separately.
                final float t = d0 / (d0 - d1);
                final float xc = x0 + t * (x1 - x0), yc = a0 + t * (a1 - a0);
                // Each triangle is passed as a quad with its apex given twice, so the strip's
                // second triangle has no area.
                fill(renderContext, quad, d0 > 0 ? above : below, x0, a0, x0, b0, xc, yc, xc, yc);
                fill(renderContext, quad, d1 > 0 ? above : below, xc, yc, xc, yc, x1, a1, x1, b1);
            } else {
                // Ends that touch or lie on the same side land here; the summed difference picks
                // the brush, and equal lines give a quad with no area.
                fill(renderContext, quad, d0 + d1 > 0 ? above : below, x0, a0, x0, b0, x1, a1, x1, b1);
            }
        }
        // Lines are drawn after the fills so the fills do not cover them.
        FastLineRenderableSeries.drawLine(renderContext, assetManager.createPen(getStrokeStyle()), data.xCoords, data.yCoords, data.pointsCount());
        FastLineRenderableSeries.drawLine(renderContext, assetManager.createPen(strokeY1Style), data.xCoords, data.y1Coords, data.pointsCount());
    }

    /** Fills the quad given as its four corners in strip order: left pair, then right pair. */
    private static void fill(IRenderContext2D renderContext, float[] quad, IBrush2D brush, float... corners) {
        // quad is reused for every segment; only its 8 floats are passed to drawTrianglesStrip.
        System.arraycopy(corners, 0, quad, 0, 8);
        renderContext.drawTrianglesStrip(quad, 0, 8, brush);
    }
}
