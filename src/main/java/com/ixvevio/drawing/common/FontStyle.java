/*
 * A text style compared by value, so it can key asset caches. initPaint applies its size and
 * colour with the default typeface and anti-aliasing.
 */
package com.ixvevio.drawing.common;

import android.graphics.Paint;
import android.graphics.Typeface;

public final class FontStyle {
    /** In pixels. */
    public final float textSize;
    public final int textColor;

    public FontStyle(float textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public void initPaint(Paint paint) {
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setAntiAlias(true);
    }

    @Override
    public boolean equals(Object o) {
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching the
        // floatToIntBits used in hashCode.
        return o instanceof FontStyle && Float.compare(((FontStyle) o).textSize, textSize) == 0 && ((FontStyle) o).textColor == textColor;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(textSize) * 31 + textColor;
    }
}
