/*
 * A Canvas brush whose draw and fill helpers use the inherited Paint as it stands, so the paint's
 * style and colour decide whether shapes are filled or outlined.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.ixvevio.drawing.common.IBrush2D;

abstract class CanvasBrushBase extends CanvasPathColorBase implements IBrush2D {
    final void drawEllipse(Canvas canvas, RectF rect) {
        canvas.drawOval(rect, paint);
    }

    final void fillRectangle(Canvas canvas, RectF rect) {
        canvas.drawRect(rect, paint);
    }

    final void drawPath(Canvas canvas, Path path) {
        canvas.drawPath(path, paint);
    }

    @Override
    public final int getColorCode() {
        return paint.getColor();
    }

    @Override
    public final boolean isTransparent() {
        // It counts as transparent only at alpha exactly 0; alpha 1 counts as visible.
        return paint.getAlpha() == 0;
    }

    @Override
    public void dispose() {
    }
}
