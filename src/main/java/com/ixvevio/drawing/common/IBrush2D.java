/*
 * Fill resource; declares nothing beyond IPathColor's colour, transparency and dispose.
 */
package com.ixvevio.drawing.common;

public interface IBrush2D extends IPathColor {
}
