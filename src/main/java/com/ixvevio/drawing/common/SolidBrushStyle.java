/*
 * Fill style of one solid colour, equal to and hashed by that colour alone.
 */
package com.ixvevio.drawing.common;

import android.graphics.Paint;

public final class SolidBrushStyle extends BrushStyle {
    public final int color;

    public SolidBrushStyle(int color) {
        this.color = color;
    }

    /**
     * Always an antialiased fill in the colour; the bounds passed in don't change the paint.
     */
    @Override
    public void initPaint(Paint paint, float x0, float y0, float x1, float y1) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAntiAlias(true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SolidBrushStyle && ((SolidBrushStyle) o).color == color;
    }

    @Override
    public int hashCode() {
        return color;
    }
}
