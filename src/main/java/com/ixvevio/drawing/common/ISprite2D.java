/*
 * Drawable sprite that exposes only its width and height as floats.
 */
package com.ixvevio.drawing.common;

public interface ISprite2D {
    float getWidth();

    float getHeight();
}
