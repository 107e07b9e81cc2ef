package com.ixvevio.drawing.canvas;

import android.graphics.Paint;

import com.ixvevio.drawing.common.IPathColor;

/**
 * Pens and brushes of the Canvas renderer each draw with their own Paint.
 */
abstract class CanvasPathColorBase implements IPathColor {
    protected final Paint paint = new Paint();
}
