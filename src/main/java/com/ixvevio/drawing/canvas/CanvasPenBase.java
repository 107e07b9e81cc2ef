/*
 * Forms the shared core of the Canvas pens: a subclass supplies initPaintFor, and every public
 * draw call first runs that hook to configure the Paint for the target canvas, then hands the
 * geometry to a PenDrawer. The constructor fixes the drawer for the pen's lifetime. A dashed style
 * gets a drawer that gathers each shape into one reusable Path, and any other style gets one that
 * calls the Canvas primitives directly. Both drawers hold the same Paint the pen configures, so
 * changes made by initPaintFor are visible to whichever drawer runs.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.PenStyle;

abstract class CanvasPenBase<T extends PenStyle> extends CanvasPathColorBase implements IPen2D {
    //region FIELDS

    private abstract static class PenDrawer {

        protected final Paint paint;

        protected PenDrawer(final Paint paint) {
            this.paint = paint;
        }

        abstract void drawLine(final Canvas canvas,
                               final float x1, final float y1,
                               final float x2, final float y2);

        abstract void drawLines(final Canvas canvas, final float[] pts, final int offset, final int count);

        abstract void drawLinesStrip(final Canvas canvas, final float[] pts, final int offset, final int count);

        abstract void drawOval(final Canvas canvas, final RectF oval);

        abstract void drawRect(final Canvas canvas, final float left, final float top, final float right, final float bottom);
    }

    private static final class PathPenDrawer extends PenDrawer {

        /**
         * One Path per drawer, reused by every call; each draw fills it, strokes it with a single
         * drawPath, then rewinds it.
         */
        private final Path path = new Path();

        PathPenDrawer(final Paint paint) {
            super(paint);
        }

        @Override
        final void drawLine(final Canvas canvas,
                            final float x1, final float y1,
                            final float x2, final float y2) {
            this.path.moveTo(x1, y1);
            this.path.lineTo(x2, y2);
            canvas.drawPath(this.path, this.paint);
            // Rewinding empties the path while keeping its storage; skipping it would make the
            // next call stroke this line again along with its own shape.
            this.path.rewind();
        }

        @Override
        final void drawLines(final Canvas canvas,
                             final float[] pts,
                             final int offset,
                             final int count) {
            // count is a number of floats and each segment takes four, so a count of 10 draws two
            // segments and the last two floats are ignored.
            final int pairsCount = count / 4;
            for (int i = 0, idx = offset; i < pairsCount; i++) {
                this.path.moveTo(pts[idx++], pts[idx++]);
                this.path.lineTo(pts[idx++], pts[idx++]);
            }
            canvas.drawPath(this.path, this.paint);
            this.path.rewind();
        }

        @Override
        final void drawLinesStrip(final Canvas canvas,
                                  final float[] pts,
                                  final int offset,
                                  final int count) {

            // The first point is read whatever count is, so pts must hold at least offset + 2
            // values; a count of 6 gives three points joined as p0-p1-p2.
            this.path.moveTo(pts[offset], pts[offset + 1]);
            final int pairsCount = count / 2;
            for (int i = 1, idx = offset + 2; i < pairsCount; i++) {
                this.path.lineTo(pts[idx++], pts[idx++]);
            }
            canvas.drawPath(this.path, this.paint);
            this.path.rewind();
        }

        @Override
        final void drawOval(final Canvas canvas, final RectF oval) {
            this.path.addOval(oval, Path.Direction.CW);
            canvas.drawPath(this.path, this.paint);
            this.path.rewind();

        }

        @Override
        final void drawRect(final Canvas canvas,
                            final float left, final float top,
                            final float right, final float bottom) {

            this.path.addRect(left, top, right, bottom, Path.Direction.CW);
            canvas.drawPath(this.path, this.paint);
            this.path.rewind();
        }
    }

    /**
     * Used for undashed pens; draws straight through the matching Canvas primitives with no
     * intermediate Path.
     */
    private static final class SimplePenDrawer extends PenDrawer {

        SimplePenDrawer(final Paint paint) {
            super(paint);
        }

        @Override
        final void drawLine(final Canvas canvas,
                            final float x1, final float y1,
                            final float x2, final float y2) {
            canvas.drawLine(x1, y1, x2, y2, this.paint);
        }

        @Override
        final void drawLines(final Canvas canvas,
                             final float[] pts, final int offset, final int count) {
            canvas.drawLines(pts, offset, count, this.paint);
        }

        @Override
        final void drawLinesStrip(final Canvas canvas,
                                  final float[] pts, final int offset, final int count) {

            // Builds the strip from two drawLines passes. With 8 floats p0..p3, the first pass
            // draws p0-p1 and p2-p3, and the second, starting at offset + 2 over 6 floats, draws
            // p1-p2, since drawLines uses only whole groups of four values.
            drawLines(canvas, pts, offset, count);
            drawLines(canvas, pts, offset + 2, count - 2);
        }

        @Override
        final void drawOval(final Canvas canvas, final RectF oval) {
            canvas.drawOval(oval, this.paint);
        }

        @Override
        final void drawRect(final Canvas canvas,
                            final float left, final float top,
                            final float right, final float bottom) {
            canvas.drawRect(left, top, right, bottom, this.paint);
        }
    }

    protected final T penStyle;
    protected final float opacity;

    /**
     * Both flags are fixed from the style at construction and never change afterwards.
     */
    private final boolean hasDashes;
    private final boolean isTransparent;

    private final PenDrawer penDrawer;
    //endregion

    //region CONSTRUCTORS

    CanvasPenBase(final T style, final float opacity) {

        this.penStyle = style;
        this.opacity = opacity;

        // Only a dash array of two or more entries counts as dashes; null or a single entry
        // selects the direct drawer.
        this.hasDashes = style.strokeDashArray != null && style.strokeDashArray.length >= 2;
        this.isTransparent = !style.isVisible();

        // The style sets up the inherited Paint before the drawer is built around that same Paint
        // object.
        style.initPaint(this.paint);
        this.penDrawer =  this.hasDashes ? new PathPenDrawer(this.paint) : new SimplePenDrawer(this.paint);
    }

    //endregion

    //region IMPLEMENTATION

    public final boolean hasDashes() {
        return this.hasDashes;
    }

    @Override
    public final boolean isTransparent() {
        return this.isTransparent;
    }

    @Override
    public final boolean getAntialised() {
        return this.penStyle.antiAliasing;
    }

    @Override
    public final int getColorCode() {
        return this.penStyle.getColor();
    }

    @Override
    public final float getThickness() {
        return this.penStyle.thickness;
    }

    /**
     * Gives the gradient the full canvas as its bounds, from (0,0) to the current width and
     * height; on a 200x100 canvas it spans 0..200 by 0..100.
     */
    protected static void initPaint(final Paint paint, final Canvas canvas, final BrushStyle gradientStyle) {
        final int w  = canvas.getWidth();
        final int h  = canvas.getHeight();
        gradientStyle.initPaint(paint, 0, 0, w, h);
    }

    @Override
    public void dispose() { }

    public final void drawLine(final Canvas canvas,
                               final float x1, final float y1,
                               final float x2, final float y2) {
        // Paint setup must come before drawing because the gradient bounds depend on this canvas;
        // each public draw method keeps the same order.
        this.initPaintFor(canvas);
        this.penDrawer.drawLine(canvas, x1, y1, x2, y2);
    }

    public final void drawLines(final Canvas canvas,
                                final float[] pts,
                                final int offset,
                                final int count) {
        this.initPaintFor(canvas);
        this.penDrawer.drawLines(canvas, pts, offset, count);
    }

    public final void drawLinesStrip(final Canvas canvas,
                                     final float[] pts,
                                     final int offset,
                                     final int count) {

        this.initPaintFor(canvas);
        this.penDrawer.drawLinesStrip(canvas, pts, offset, count);
    }

    public final void drawOval(final Canvas canvas, final RectF oval) {
        this.initPaintFor(canvas);
        this.penDrawer.drawOval(canvas, oval);
    }

    public final void drawRect(final Canvas canvas,
                               final float left, final float top,
                               final float right, final float bottom) {
        this.initPaintFor(canvas);
        this.penDrawer.drawRect(canvas, left, top, right, bottom);
    }

    protected abstract void initPaintFor(final Canvas canvas);

    //endregion

    //region EQUALS AND HASH

    @Override
    public boolean equals(final Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        final CanvasPenBase<?> that = (CanvasPenBase) o;
        // Equal only for the same concrete class with the same opacity and an equal style.
        return Float.compare(that.opacity, this.opacity) == 0 && this.penStyle.equals(that.penStyle);
    }

    @Override
    public int hashCode() {
        int result = this.penStyle.hashCode();
        // An opacity of 0.0f adds 0 and any other value adds its float bits, which keeps the hash
        // consistent with equals.
        result = 31 * result + (this.opacity != +0.0f ? Float.floatToIntBits(this.opacity) : 0);
        return result;
    }
    //endregion
}
