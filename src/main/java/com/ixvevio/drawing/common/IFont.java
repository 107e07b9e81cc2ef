package com.ixvevio.drawing.common;

import android.graphics.Rect;
import android.graphics.Typeface;

public interface IFont extends AutoCloseable {
    Typeface getTypeFace();

    float getTextSize();

    /** Writes the size the text takes into bounds, anchored at (0, 0). */
    void measureText(String text, Rect bounds);

    void dispose();
}
