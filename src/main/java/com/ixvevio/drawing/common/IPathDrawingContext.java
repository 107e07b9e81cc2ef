package com.ixvevio.drawing.common;

/**
 * Builds one path point by point; end() draws it.
 */
public interface IPathDrawingContext {
    IPathDrawingContext begin(IPathColor color, float x, float y);

    IPathDrawingContext moveTo(float x, float y);

    IPathDrawingContext moveToPoints(float[] xyCoords, int offset, int count);

    void end();
}
