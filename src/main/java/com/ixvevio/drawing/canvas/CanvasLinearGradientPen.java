/*
 * Strokes shapes with a linear gradient spread over the whole target canvas.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixvevio.drawing.common.LinearGradientPenStyle;

final class CanvasLinearGradientPen extends CanvasPenBase<LinearGradientPenStyle> {
    //region CONSTRUCTORS

    CanvasLinearGradientPen(final LinearGradientPenStyle style, final float opacity) {
        super(style, opacity);
    }
    //endregion

    //region IMPLEMENTATION

    protected void initPaintFor(final Canvas canvas) {
        // Runs before every draw; the style is set after the gradient so the paint always ends as
        // STROKE.
        initPaint(this.paint, canvas, this.penStyle.gradientStyle);
        this.paint.setStyle(Paint.Style.STROKE);
    }
    //endregion
}
