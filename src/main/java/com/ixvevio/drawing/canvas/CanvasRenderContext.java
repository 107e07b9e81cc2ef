/*
 * Implements the 2D render context on top of an Android Canvas, which setCanvas must supply before
 * any drawing call; setCanvas also records the viewport size, and disposeCanvas drops both. Each
 * drawing call casts the abstract pen, brush, texture, sprite or font to its Canvas-specific type
 * and either hands it the canvas or calls Canvas directly. One scratch RectF is shared by the
 * ellipse, fill, texture and sprite methods. Batched methods read flat float arrays in pairs or
 * quads from an offset, and two reusable path contexts collect segments or triangles until end
 * draws them in one call.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;

import com.ixvevio.core.common.Action1;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IFont;
import com.ixvevio.drawing.common.IPathColor;
import com.ixvevio.drawing.common.IPathDrawingContext;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.ISprite2D;
import com.ixvevio.drawing.common.ITextDrawingContext;
import com.ixvevio.drawing.common.ITexture2D;
import com.ixvevio.drawing.common.RenderContextBase;

final class CanvasRenderContext extends RenderContextBase implements IRenderContext2D
{
    /**
     * Scratch bounds overwritten by every ellipse, rectangle fill, texture and sprite draw before
     * use, so no value carries over from one call to the next.
     */
    private final RectF rect = new RectF();

    private Canvas canvas;
    private int viewportWidth;
    private int viewportHeight;

    @Override
    public int getViewportWidth()
    {
        return viewportWidth;
    }

    @Override
    public int getViewportHeight()
    {
        return viewportHeight;
    }

    /**
     * The viewport size is read once here, so it reflects the canvas dimensions at the time of
     * this call, not later changes.
     */
    public void setCanvas(Canvas canvas)
    {
        this.canvas = canvas;
        this.viewportWidth = canvas.getWidth();
        this.viewportHeight = canvas.getHeight();
    }

    /**
     * Drawing methods need setCanvas again after this; meanwhile the viewport reports 0 by 0.
     */
    public void disposeCanvas()
    {
        this.canvas = null;
        this.viewportWidth = 0;
        this.viewportHeight = 0;
    }

    @Override
    public void save()
    {
        this.canvas.save();
    }

    @Override
    public void restore()
    {
        this.canvas.restore();
    }

    @Override
    public void scale(float sx, float sy)
    {
        canvas.scale(sx, sy);
    }

    @Override
    public void translate(float tx, float ty)
    {
        canvas.translate(tx, ty);
    }

    @Override
    public void rotate(float degrees)
    {
        canvas.rotate(degrees);
    }

    @Override
    public void setClipRect(float l, float t, float r, float b)
    {
        canvas.clipRect(l, t, r, b);
    }

    @Override
    public void clear()
    {
        // CLEAR mode ignores the color and sets every pixel inside the current clip to fully
        // transparent instead of blending over it.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    }

    @Override
    public void drawSprites(float[] xCoords, int xCoordsOffset, int count, ISprite2D sprite)
    {
        // count is a number of floats, not sprites: count 6 draws three sprites at (x[off],
        // x[off+1]), (x[off+2], x[off+3]) and (x[off+4], x[off+5]); an odd trailing float is
        // ignored.
        int side = count / 2;
        for (int i = 0; i < side; i++)
        {
            int index = i * 2 + xCoordsOffset;
            drawSprite(sprite, xCoords[index], xCoords[index + 1]);
        }
    }

    @Override
    public void drawLines(float[] xCoords, int offset, int count, final IPen2D pen)
    {
        ((CanvasPenBase) pen).drawLines(canvas, xCoords, offset, count);
    }

    @Override
    public void drawLinesStrip(float[] xCoords, int offset, int count, IPen2D pen)
    {
        ((CanvasPenBase) pen).drawLinesStrip(canvas, xCoords, offset, count);
    }

    @Override
    public void drawEllipses(float[] xCoords, int offset, int count, float ellipseWidth, float ellipseHeight, IPen2D pen, IBrush2D brush)
    {
        // Same pairing as drawSprites: each x,y pair is an ellipse center, so count 5 draws two
        // ellipses.
        int side = count / 2;
        for (int i = 0; i < side; i++)
        {
            int index = i * 2 + offset;
            drawEllipse(xCoords[index], xCoords[index + 1], ellipseWidth, ellipseHeight, pen, brush);
        }
    }

    @Override
    public void drawEllipses(float[] xCoords, int offset, int count, float ellipseWidth, float ellipseHeight, IPen2D pen)
    {
        int side = count / 2;
        for (int i = 0; i < side; i++)
        {
            int index = i * 2 + offset;
            drawEllipse(xCoords[index], xCoords[index + 1], ellipseWidth, ellipseHeight, pen);
        }
    }

    @Override
    public void drawEllipses(float[] xCoords, int offset, int count, float ellipseWidth, float ellipseHeight, IBrush2D brush)
    {
        int side = count / 2;
        for (int i = 0; i < side; i++)
        {
            int index = i * 2 + offset;
            drawEllipse(xCoords[index], xCoords[index + 1], ellipseWidth, ellipseHeight, brush);
        }
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, IPen2D pen)
    {
        // Returns early only when both edges lie past the same viewport side; with a viewport 100
        // wide, left 120 and right 150 is skipped, while left -10 and right 20 still draws because
        // it straddles the edge.
        if (left < 0 && right < 0)
        {
            return;
        }
        if (top < 0 && bottom < 0)
        {
            return;
        }
        if (top > viewportHeight && bottom > viewportHeight)
        {
            return;
        }
        if (left > viewportWidth && right > viewportWidth)
        {
            return;
        }
        ((CanvasPenBase) pen).drawRect(canvas, left, top, right, bottom);
    }

    @Override
    public void drawRects(float[] rects, int offset, int count, IPen2D pen)
    {
        CanvasPenBase canvasPen = ((CanvasPenBase) pen);
        // Four floats per rectangle (left, top, right, bottom), so count 8 draws two; this path
        // applies no viewport test.
        int iterations = count / 4;
        for (int i = 0; i < iterations; i++)
        {
            int index = i * 4 + offset;
            canvasPen.drawRect(canvas, rects[index], rects[index + 1], rects[index + 2], rects[index + 3]);
        }
    }

    @Override
    public void drawEllipse(float x, float y, float w, float h, final IPen2D pen)
    {
        // Converts center and size into bounds: center (10, 20) with w 6 and h 4 gives left 7, top
        // 18, right 13, bottom 22.
        rect.set(x - w / 2, y - h / 2, x + w / 2, y + h / 2);
        ((CanvasPenBase) pen).drawOval(canvas, rect);
    }

    @Override
    public void drawEllipse(float x, float y, float w, float h, final IBrush2D brush)
    {
        rect.set(x - w / 2, y - h / 2, x + w / 2, y + h / 2);
        ((CanvasBrushBase) brush).drawEllipse(canvas, rect);
    }

    @Override
    public void drawEllipse(float x, float y, float w, float h, final IPen2D pen, final IBrush2D brush)
    {
        // The fill is drawn first so the outline is painted on top of it.
        rect.set(x - w / 2, y - h / 2, x + w / 2, y + h / 2);
        ((CanvasBrushBase) brush).drawEllipse(canvas, rect);
        ((CanvasPenBase) pen).drawOval(canvas, rect);
    }

    @Override
    public void drawLine(float x1, float y1, float x2, float y2, final IPen2D pen)
    {
        ((CanvasPenBase) pen).drawLine(canvas, x1, y1, x2, y2);
    }

    @Override
    public IPathDrawingContext beginLine(IPen2D pen, float x, float y)
    {
        return lineDrawingContext.begin(pen, x, y);
    }

    /**
     * Turns each moveTo into its own four-float segment from the previous point, so n points after
     * begin become n segments passed to the pen in a single drawLines call at end.
     */
    private IPathDrawingContext lineDrawingContext = new IPathDrawingContext()
    {
        private final FloatValues lines = new FloatValues();
        private final float[] line = new float[4];
        private CanvasPenBase pen;
        private float lastX;
        private float lastY;

        @Override
        public IPathDrawingContext begin(final IPathColor pen, float x, float y)
        {
            this.pen = (CanvasPenBase) pen;
            lastX = x;
            lastY = y;
            return this;
        }

        @Override
        public IPathDrawingContext moveTo(float x, float y)
        {
            line[0] = lastX;
            line[1] = lastY;
            line[2] = x;
            line[3] = y;
            lines.add(line);
            // The new point becomes the start of the next segment, chaining the segments into a
            // polyline.
            lastX = x;
            lastY = y;
            return this;
        }

        @Override
        public IPathDrawingContext moveToPoints(float[] xCoords, int offset, int count)
        {
            int side = count / 2;
            for (int i = 0; i < side; i++)
            {
                int index = i * 2 + offset;
                moveTo(xCoords[index], xCoords[index + 1]);
            }
            return this;
        }

        @Override
        public void end()
        {
            // Clearing after the draw lets the same context be reused by the next beginLine.
            pen.drawLines(canvas, lines.getItemsArray(), 0, lines.size());
            lines.clear();
        }
    };


    @Override
    public IPathDrawingContext beginTrianglesStrip(IBrush2D brush, float x, float y)
    {
        return triangleStripDrawingContext.begin(brush, x, y);
    }

    /**
     * Builds a triangle strip as separate closed triangles in one Path; each new point forms a
     * triangle with the two points before it.
     */
    private final IPathDrawingContext triangleStripDrawingContext = new IPathDrawingContext()
    {
        private Path path = new Path();
        private CanvasBrushBase brush;

        private float x1;
        private float x0;
        private float y1;
        private float y0;

        @Override
        public IPathDrawingContext begin(IPathColor color, float x, float y)
        {
            brush = (CanvasBrushBase) color;
            // Both previous vertices start at the first point, so for points A, B, C the first
            // moveTo(B) adds the degenerate triangle A, A, B and moveTo(C) adds A, B, C.
            x0 = x1 = x;
            y0 = y1 = y;
            return this;
        }

        @Override
        public IPathDrawingContext moveTo(float x2, float y2)
        {
            path.moveTo(x0, y0);
            path.lineTo(x1, y1);
            path.lineTo(x2, y2);
            path.lineTo(x0, y0);

            // Slides the window forward: after A, B, C the next point D forms triangle B, C, D.
            x0 = x1;
            y0 = y1;
            x1 = x2;
            y1 = y2;

            return this;
        }

        @Override
        public IPathDrawingContext moveToPoints(float[] xCoords, int offset, int count)
        {
            int side = count / 2;
            for (int i = 0; i < side; i++)
            {
                int index = i * 2 + offset;
                moveTo(xCoords[index], xCoords[index + 1]);
            }
            return this;
        }

        @Override
        public void end()
        {
            // All triangles are filled by one drawPath; reset empties the path so the shared
            // context starts fresh on the next begin.
            brush.drawPath(canvas, path);
            path.reset();
        }
    };

    @Override
    public void fillRect(float left, float top, float right, float bottom, IBrush2D brush)
    {
        rect.set(left, top, right, bottom);
        ((CanvasBrushBase) brush).fillRectangle(canvas, rect);
    }

    @Override
    public void fillRects(float[] rects, int offset, int count, IBrush2D brush)
    {
        // Four floats per rectangle as in drawRects; each goes through fillRect and therefore the
        // shared rect.
        int iterations = count / 4;
        for (int i = 0; i < iterations; i++)
        {
            int index = i * 4 + offset;
            fillRect(rects[index], rects[index + 1], rects[index + 2], rects[index + 3], brush);
        }
    }

    @Override
    public void drawTexture(ITexture2D texture, float x1, float y1, float x2, float y2)
    {
        final CanvasTexture cTexture = (CanvasTexture) texture;

        // A reversed pair requests a mirrored draw: x1 greater than x2 flips horizontally, y1
        // greater than y2 vertically.
        final boolean xFlip = x1 > x2;
        final boolean yFlip = y1 > y2;

        if (xFlip || yFlip)
        {
            canvas.save();

            if (xFlip)
            {
                // Mirrors about the destination's vertical center line, then swaps so the RectF is
                // ordered; x1 100 and x2 20 scale by -1 about x 60 and draw the 20..100 rect,
                // which covers the same area mirrored.
                canvas.scale(-1, 1, (x1 + x2) / 2, 0);
                float t = x1;
                x1 = x2;
                x2 = t;
            }

            if (yFlip)
            {
                canvas.scale(1, -1, 0, (y1 + y2) / 2);
                float t = y1;
                y1 = y2;
                y2 = t;
            }

            rect.set(x1, y1, x2, y2);
            canvas.drawBitmap(cTexture.bitmapTexture, cTexture.textureRect, rect, null);
            // Undoes the mirror scaling so later draws on this canvas are unaffected.
            canvas.restore();
        }
        else
        {
            rect.set(x1, y1, x2, y2);
            canvas.drawBitmap(cTexture.bitmapTexture, cTexture.textureRect, rect, null);
        }
    }

    @Override
    public void drawTexture(ITexture2D texture, float[] rects, int offset, int count)
    {
        // Four floats per destination rectangle, each of which may be reversed to mirror as in the
        // single-rectangle overload.
        final int iterationCount = count / 4;
        for (int i = 0; i < iterationCount; i++)
        {
            final int index = offset + i * 4;
            drawTexture(texture, rects[index], rects[index + 1], rects[index + 2], rects[index + 3]);
        }
    }

    @Override
    public void setTexturePixels(ITexture2D texture, int[] pixels, int offset)
    {
        Bitmap bitmap = ((CanvasTexture) texture).bitmapTexture;
        // Writes the whole bitmap with a stride equal to its width, so pixels needs at least
        // offset plus width times height values in row order.
        bitmap.setPixels(pixels, offset, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public void setTexturePixels(ITexture2D texture, int x, int y, int width, int height, int[] pixels, int offset)
    {
        Bitmap bitmap = ((CanvasTexture) texture).bitmapTexture;
        // The stride stays the full bitmap width, so the source array is laid out in full-width
        // rows even when only a sub-rectangle is written.
        bitmap.setPixels(pixels, offset, bitmap.getWidth(), x, y, width, height);
    }

    @Override
    public void drawTrianglesStrip(float[] xCoords, int offset, int count, IBrush2D brush)
    {
        // The first pair seeds the strip, which is why the loop starts at pair 1; count 8 gives
        // four vertices and two filled triangles. This shares its path context with
        // beginTrianglesStrip.
        IPathDrawingContext pathContext = beginTrianglesStrip(brush, xCoords[offset], xCoords[offset + 1]);

        int side = count / 2;
        for (int i = 1; i < side; i++)
        {
            int index = offset + i * 2;
            pathContext.moveTo(xCoords[index], xCoords[index + 1]);
        }
        pathContext.end();
    }

    @Override
    public void drawCanvasTexture(ITexture2D texture, Action1<Canvas> canvasAction)
    {
        CanvasTexture asCanvasTexture = (CanvasTexture) texture;
        // A new Canvas wraps the texture's bitmap on each call, so the action draws into the
        // texture rather than onto the current canvas.
        Canvas textureCanvas = new Canvas(asCanvasTexture.bitmapTexture);
        // fully transparent white
        textureCanvas.drawColor(0x00FFFFFF, PorterDuff.Mode.SRC);
        // SRC mode has replaced every pixel, so the action starts from an empty texture.
        canvasAction.execute(textureCanvas);
    }

    @Override
    public void drawSprite(ISprite2D sprite, float x, float y)
    {
        final Bitmap bitmap = ((CanvasSprite) sprite).bitmap;
        final Rect bitmapRect = ((CanvasSprite) sprite).bitmapRect;

        // (x, y) is the top-left corner; the destination size comes from the sprite's own width
        // and height.
        rect.set(x, y, x + sprite.getWidth(), y + sprite.getHeight());
        canvas.drawBitmap(bitmap, bitmapRect, rect, null);
    }

    @Override
    public void drawText(IFont font, float x, float y, int argb, String text)
    {
        CanvasFont canvasFont = (CanvasFont) font;
        Paint textPaint = canvasFont.textPaint;
        float fontSize = textPaint.getTextSize();
        // The color is set on the font's own Paint, so it stays on that font after this call.
        textPaint.setColor(argb);
        // Canvas.drawText takes y as the baseline; adding the text size lets y act roughly as the
        // top of the text, e.g. size 12 at y 30 puts the baseline at 42.
        canvas.drawText(text, x, y + fontSize, textPaint);
    }

    @Override
    public ITextDrawingContext beginTextDrawing(IFont font, int argb)
    {
        // A fresh context per call, holding the paint and size taken from the font at begin.
        return new TextDrawingContext().begin(font, argb);
    }

    private class TextDrawingContext implements ITextDrawingContext
    {
        private Paint textPaint;
        private float textSize;

        @Override
        public ITextDrawingContext begin(IFont font, int argb)
        {
            this.textPaint = ((CanvasFont) font).textPaint;
            textPaint.setColor(argb);
            // The size is read once, so every drawText in this sequence uses the same baseline
            // offset.
            this.textSize = textPaint.getTextSize();
            return this;
        }

        @Override
        public ITextDrawingContext drawText(float x, float y, String text)
        {
            canvas.drawText(text, x, y + textSize, textPaint);
            return this;
        }

        @Override
        public void end()
        {
        }
    }

    @Override
    public void dispose()
    {
    }
}
