/*
 * Allocates a new ARGB_8888 bitmap of the given size, plus a rect covering it.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.ixvevio.drawing.common.ITexture2D;

final class CanvasTexture implements ITexture2D {
    final Bitmap bitmapTexture;
    final Rect textureRect;

    CanvasTexture(int width, int height) {
        // A zero or negative width or height makes createBitmap throw.
        bitmapTexture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        textureRect = new Rect(0, 0, width, height);
    }
}
