/*
 * Stroke resource: IPathColor plus an antialiasing flag and a line thickness.
 */
package com.ixvevio.drawing.common;

public interface IPen2D extends IPathColor {
    boolean getAntialised();

    float getThickness();
}
