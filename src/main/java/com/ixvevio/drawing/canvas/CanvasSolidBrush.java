/*
 * Its paint is set once from a solid style, with an empty gradient rectangle.
 */
package com.ixvevio.drawing.canvas;

import com.ixvevio.drawing.common.SolidBrushStyle;

final class CanvasSolidBrush extends CanvasBrushBase {
    CanvasSolidBrush(SolidBrushStyle style) {
        style.initPaint(paint, 0, 0, 0, 0);
    }
}
