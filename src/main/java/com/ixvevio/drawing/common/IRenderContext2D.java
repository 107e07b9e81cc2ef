/*
 * Declares the drawing operations of one render pass: viewport size, transform and clip calls,
 * clearing, and drawing of sprites, lines, rectangles, ellipses, triangle strips, textures and
 * text with IPen2D, IBrush2D and IFont resources, the types IAssetManager2D creates. Single shapes
 * take plain coordinates, while the batch variants read count floats starting at offset, so count
 * is a multiple of the floats one shape needs. Lines and triangle strips can also be built point
 * by point through the returned IPathDrawingContext, and text through ITextDrawingContext.
 */
package com.ixvevio.drawing.common;

import android.graphics.Canvas;

import com.ixvevio.core.common.Action1;

/**
 * Drawing operations of one render pass. Coordinate arrays hold x,y pairs (lines: x1,y1,x2,y2;
 * rects: left,top,right,bottom); count is a number of floats.
 */
public interface IRenderContext2D {
    int getViewportWidth();

    int getViewportHeight();

    void save();

    void restore();

    void scale(float sx, float sy);

    void translate(float tx, float ty);

    void rotate(float degrees);

    void setClipRect(float left, float top, float right, float bottom);

    void clear();

    void drawSprite(ISprite2D sprite, float x, float y);

    /**
     * A count of 6 from offset 0 is three x,y pairs, so three sprites are drawn.
     */
    void drawSprites(float[] xyCoords, int offset, int count, ISprite2D sprite);

    void drawLine(float x1, float y1, float x2, float y2, IPen2D pen);

    /**
     * Four floats per line, so a count of 8 from offset 4 reads coords[4] to coords[11], which is
     * two lines.
     */
    void drawLines(float[] coords, int offset, int count, IPen2D pen);

    void drawLinesStrip(float[] xyCoords, int offset, int count, IPen2D pen);

    /**
     * Starts a path at (x, y) stroked with pen; the returned context's end() draws it.
     */
    IPathDrawingContext beginLine(IPen2D pen, float x, float y);

    void drawRect(float left, float top, float right, float bottom, IPen2D pen);

    void drawRects(float[] rects, int offset, int count, IPen2D pen);

    /** Fills the rectangle left, top, right, bottom. */
    void fillRect(float left, float top, float right, float bottom, IBrush2D brush);

    /**
     * Four floats per rectangle, so a count of 8 fills two rectangles.
     */
    void fillRects(float[] rects, int offset, int count, IBrush2D brush);

    void drawEllipse(float x, float y, float width, float height, IPen2D pen);

    void drawEllipse(float x, float y, float width, float height, IBrush2D brush);

    void drawEllipse(float x, float y, float width, float height, IPen2D pen, IBrush2D brush);

    void drawEllipses(float[] xyCoords, int offset, int count, float width, float height, IPen2D pen, IBrush2D brush);

    void drawEllipses(float[] xyCoords, int offset, int count, float width, float height, IPen2D pen);

    void drawEllipses(float[] xyCoords, int offset, int count, float width, float height, IBrush2D brush);

    IPathDrawingContext beginTrianglesStrip(IBrush2D brush, float x, float y);

    void drawTrianglesStrip(float[] xyCoords, int offset, int count, IBrush2D brush);

    void drawTexture(ITexture2D texture, float x1, float y1, float x2, float y2);

    void drawTexture(ITexture2D texture, float[] rects, int offset, int count);

    void setTexturePixels(ITexture2D texture, int[] pixels, int offset);

    void setTexturePixels(ITexture2D texture, int x, int y, int width, int height, int[] pixels, int offset);

    /** Draws into texture with a plain Canvas. */
    void drawCanvasTexture(ITexture2D texture, Action1<Canvas> canvasAction);

    /** y is the top of the text. */
    void drawText(IFont font, float x, float y, int argb, String text);

    ITextDrawingContext beginTextDrawing(IFont font, int argb);

    void dispose();
}
