/*
 * Draws a horizontal line at Y1 across the full plot width with the configured pen.
 */
package com.ixvevio.charting.visuals.annotations;

import android.graphics.Rect;

import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

/**
 * A line across the plot at Y1.
 */
public class HorizontalLineAnnotation extends AnnotationBase {
    private PenStyle stroke = new SolidPenStyle(0xffffffff, true, 2f, null);

    public final void setStroke(PenStyle stroke) {
        this.stroke = stroke;
        invalidateElement();
    }

    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
        final Rect plot = surface.getPlotRect();
        final float y = getY1Coordinate();
        // A NaN coordinate fails both comparisons, so a missing or unlaid axis draws nothing, and
        // so does a level outside the plot.
        if (y >= plot.top && y <= plot.bottom) {
            renderContext.drawLine(plot.left, y, plot.right, y, assetManager.createPen(stroke));
        }
    }
}
