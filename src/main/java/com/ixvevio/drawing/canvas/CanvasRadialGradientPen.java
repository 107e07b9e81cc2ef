/*
 * Strokes shapes with a radial gradient whose bounds are the whole target canvas.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixvevio.drawing.common.RadialGradientPenStyle;

final class CanvasRadialGradientPen extends CanvasPenBase<RadialGradientPenStyle>{

    CanvasRadialGradientPen(final RadialGradientPenStyle style, final float opacity) {
        super(style, opacity);
    }

    @Override
    protected void initPaintFor(final Canvas canvas) {
        // STROKE is set last so outlines are drawn whatever the gradient setup left.
        initPaint(this.paint, canvas, this.penStyle.gradientStyle);
        this.paint.setStyle(Paint.Style.STROKE);
    }
}
