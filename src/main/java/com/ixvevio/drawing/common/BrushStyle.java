package com.ixvevio.drawing.common;

import android.graphics.Paint;

/**
 * How areas are filled. The rectangle is the area a gradient spans.
 */
public abstract class BrushStyle {
    public abstract void initPaint(Paint paint, float x0, float y0, float x1, float y1);
}
