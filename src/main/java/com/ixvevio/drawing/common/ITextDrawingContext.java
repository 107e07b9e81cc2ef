/*
 * Chained text drawing: begin takes a font and a colour, drawText returns the context, and end
 * finishes.
 */
package com.ixvevio.drawing.common;

public interface ITextDrawingContext {
    ITextDrawingContext begin(IFont font, int argb);

    ITextDrawingContext drawText(float x, float y, String text);

    void end();
}
