/*
 * Wraps a bitmap for the Canvas renderer. The size comes from a rect fixed at construction, so
 * later changes to the bitmap's dimensions are not reflected.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.ixvevio.drawing.common.ISprite2D;

final class CanvasSprite implements ISprite2D {
    final Bitmap bitmap;
    final Rect bitmapRect;

    CanvasSprite(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.bitmapRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public float getWidth() {
        return bitmapRect.width();
    }

    @Override
    public float getHeight() {
        return bitmapRect.height();
    }
}
