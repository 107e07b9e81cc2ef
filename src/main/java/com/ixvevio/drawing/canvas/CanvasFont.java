/*
 * Wraps one Paint that a FontStyle configures at construction, and exposes its typeface and text
 * size; text measurement and equality are both read back from that Paint.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IFont;

class CanvasFont implements IFont {
    //region FIELDS

    final Paint textPaint = new Paint();
    //endregion

    //region CONSTRUCTORS

    public CanvasFont(final FontStyle fontStyle) {
        fontStyle.initPaint(this.textPaint);
    }
    //endregion

    //region IMPLEMENTATION
    @Override
    public final Typeface getTypeFace() {
        return this.textPaint.getTypeface();
    }

    @Override
    public final float getTextSize() {
        return this.textPaint.getTextSize();
    }

    @Override
    public void measureText(final String text, final Rect bounds) {

        // Width is the advance from Paint.measureText truncated to int, and height is the text
        // size truncated rather than the glyph bounds, so a size of 14.7 gives a height of 14.
        final int width = (int) this.textPaint.measureText(text);
        final int height = (int) this.textPaint.getTextSize();

        // Bounds always start at the origin, so only their right and bottom edges carry the
        // result.
        bounds.set(0, 0, width, height);
    }
    //endregion

    //region CLOSABLE IMPLEMENTATION

    @Override
    public void close() throws Exception {
        this.dispose();
    }
    //endregion

    //region DISPOSABLE IMPLEMENTATION

    public void dispose() { }
    //endregion


    //region EQUALS AND HASH

    @Override
    public boolean equals(final Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        final CanvasFont that = (CanvasFont) o;
        return Float.compare(that.textPaint.getTextSize(), this.textPaint.getTextSize()) == 0 &&
                this.textPaint.getTypeface().equals(that.textPaint.getTypeface());

    }

    @Override
    public int hashCode() {
        int result = this.textPaint.getTypeface().hashCode();
        // Mirrors equals: a size of 0.0f adds 0 and any other size adds its float bits, so equal
        // fonts hash alike.
        result = 31 * result + (this.textPaint.getTextSize() != +0.0f ? Float.floatToIntBits(this.textPaint.getTextSize()) : 0);
        return result;
    }
    //endregion
}
