package com.ixvevio.drawing.canvas;

import android.graphics.Canvas;

import com.ixvevio.drawing.common.SolidPenStyle;

final class CanvasSolidPen extends CanvasPenBase<SolidPenStyle> {
    CanvasSolidPen(SolidPenStyle style, float opacity) {
        super(style, opacity);
    }

    @Override
    protected void initPaintFor(Canvas canvas) {
        // The paint was set up once from the style in the constructor; a solid colour needs nothing per canvas.
    }
}
