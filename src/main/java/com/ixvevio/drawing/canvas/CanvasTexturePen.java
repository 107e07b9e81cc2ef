/*
 * Pen that strokes with a texture: it prepares its paint from the style's texture brush settings
 * for the given canvas, then switches to stroke mode so shapes are outlined, not filled.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixvevio.drawing.common.TexturePenStyle;

final class CanvasTexturePen extends CanvasPenBase<TexturePenStyle>
{
    CanvasTexturePen(TexturePenStyle penStyle, float thickness)
    {
        super(penStyle, thickness);
    }

    @Override
    protected void initPaintFor(Canvas canvas)
    {
        initPaint(paint, canvas, penStyle.textureBrushStyle);
        paint.setStyle(Paint.Style.STROKE);
    }

}
