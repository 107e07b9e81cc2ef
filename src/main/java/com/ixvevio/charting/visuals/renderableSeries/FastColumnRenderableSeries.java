/*
 * Draws one filled column per point, from the pixel of y = 0 to the point's y pixel, 70% of the
 * bar step wide.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultXySeriesInfoProvider;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.SolidBrushStyle;

/**
 * Columns from zero to each value, 70% of a bar wide.
 */
public class FastColumnRenderableSeries extends BaseRenderableSeries {
    private static final SolidBrushStyle FILL = new SolidBrushStyle(0xff4f8bc0);

    public FastColumnRenderableSeries() {
        super(new XyRenderPassData(), new DefaultXySeriesInfoProvider());
    }

    @Override
    protected void fillRenderPassData(int index, ICoordinateCalculator yCalc) {
        renderPassData.yCoords.add(toCoordinate(yCalc, getDataSeries().getYValues().get(index)));
    }

    @Override
    protected void internalDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, XyRenderPassData data) {
        final IBrush2D brush = assetManager.createBrush(FILL);
        final float halfWidth = getBarWidth(data, 0.7f) / 2;
        // The pixel of data value 0 on the y calculator that draw stored.
        final float zero = data.yCoordCalc.getCoordinate(0);
        for (int i = 0; i < data.pointsCount(); i++) {
            final float x = data.xCoords.get(i), y = data.yCoords.get(i);
            // Points whose y pixel is NaN are skipped.
            if (Float.isNaN(y)) continue;
            // min and max order the edges whichever side of zero the value is on: with zero at 200
            // px, a y of 150 gives 150 .. 200, and a negative value at 260 gives 200 .. 260.
            renderContext.fillRect(x - halfWidth, Math.min(y, zero), x + halfWidth, Math.max(y, zero), brush);
        }
    }
}
