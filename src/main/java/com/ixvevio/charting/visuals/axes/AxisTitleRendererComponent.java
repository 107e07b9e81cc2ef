/*
 * Measures, places and draws an axis title through a reusable canvas texture. measure reads the
 * axis title and font style, decides whether the title is shown, and records its text and size.
 * arrange fits that size into the final rectangle using the axis title gravity. onDraw then fills
 * a texture of that size with the title and draws it at the arranged bounds. Subclasses do the
 * measuring and text drawing: one draws horizontal text, and the vertical ones draw it turned a
 * quarter turn either way with width and height swapped. The calls must run as measure, arrange,
 * onDraw, because the later two read the flag and bounds set earlier.
 */
package com.ixvevio.charting.visuals.axes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.view.Gravity;

import com.ixvevio.core.common.Action1;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.ICanvasTexture2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.ResourceId;
import com.ixvevio.drawing.utility.AssetManagerUtil;

abstract class AxisTitleRendererComponent extends h {
    /**
     * Key for the title texture in the asset manager, so later draws can reuse the same texture.
     */
    private final ResourceId titleTextureId = new ResourceId();
    /**
     * Written by arrange and read by onDraw for both the texture size and the draw position.
     */
    private final Rect titleBounds = new Rect();

    private CharSequence titleText;
    /**
     * Set by measure; while false, arrange and onDraw return early, so titleBounds keeps its last
     * values.
     */
    private boolean titleVisible;

    // Clears the cached texture canvas and draws the current title into it
    private final Action1<Canvas> titleRenderAction = new Action1<Canvas>() {
        @Override
        public void execute(Canvas canvas) {
            // The texture is reused across draws, so its old pixels must be wiped first or the
            // previous title would show under the new one.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawTitle(canvas, titleText);
        }
    };

    @Override
    public void dispose() {
        titleText = null;
    }

    @Override
    public void measure(IAxis axis) {
        final FontStyle titleStyle = axis.getTitleStyle();
        final CharSequence axisTitle = axis.getAxisTitle();

        // A null title hides the title even when the style is visible.
        titleVisible = axisTitle != null && titleStyle.isVisible();

        if(titleVisible) {
            titleText = axisTitle;
            internalMeasure(axisTitle, titleStyle);
        }
        else {
            titleText = null;
            // Zero size means the layout reserves no room for a hidden title.
            setMeasuredDimensions(0, 0);
        }
    }

    @Override
    public void arrange(Rect finalRect, IAxis axis) {
        if(!titleVisible) {
            return;
        }

        // Aligns the measured box inside finalRect; for example, a 100x20 box with center gravity
        // in a 300x40 rect at the origin gets left 100 and top 10.
        Gravity.apply(axis.getAxisTitleGravity(), getMeasuredWidth(), getMeasuredHeight(), finalRect, titleBounds);
    }

    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
        if(!titleVisible) {
            return;
        }

        final int width = titleBounds.width();
        final int height = titleBounds.height();

        // A stored texture is reused only if its size matches; otherwise a new one is created and
        // stored under the same key.
        ICanvasTexture2D texture = AssetManagerUtil.tryGetTextureWithSize(assetManager, titleTextureId, width, height, ICanvasTexture2D.class);
        if (texture == null) {
            texture = assetManager.createCanvasTexture(width, height);
            assetManager.storeResource(titleTextureId, texture);
        }

        // The title is redrawn into the texture on every draw before the texture itself is drawn.
        renderContext.drawCanvasTexture(texture, titleRenderAction);
        renderContext.drawTexture(texture, titleBounds.left, titleBounds.top, titleBounds.right, titleBounds.bottom);
    }

    protected abstract void internalMeasure(CharSequence title, FontStyle titleStyle);

    protected abstract void drawTitle(Canvas canvas, CharSequence title);

    public abstract static class VerticalTitleRendererComponentBase extends AxisTitleRendererComponent {
        final TextPaint textPaint = new TextPaint();
        private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

        @Override
        protected void internalMeasure(CharSequence title, FontStyle titleStyle) {
            titleStyle.initPaint(textPaint);
            textPaint.getFontMetricsInt(fontMetrics);
            // Height is the full line from font top to bottom, and width is the unwrapped width of
            // the whole title.
            final int height = fontMetrics.bottom - fontMetrics.top;
            final int width = Math.round(Layout.getDesiredWidth(title, textPaint));
            // Text is rotated, so width and height are swapped
            setMeasuredDimensions(Math.round(height), width);
        }
    }

    public static class HorizontalAxisTitleRendererComponent extends AxisTitleRendererComponent {
        private final TextPaint textPaint = new TextPaint();
        private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
        private final SpannableStringBuilder textBuffer = new SpannableStringBuilder();
        /**
         * An unlimited width keeps the title on one line; the layout follows textBuffer, so
         * appending text updates what it draws.
         */
        private final DynamicLayout layout = new DynamicLayout(textBuffer, textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);

        @Override
        protected void internalMeasure(CharSequence title, FontStyle titleStyle) {
            titleStyle.initPaint(textPaint);
            textPaint.getFontMetricsInt(fontMetrics);

            final int height = fontMetrics.bottom - fontMetrics.top;
            final int width = Math.round(Layout.getDesiredWidth(title, textPaint));
            setMeasuredDimensions(width, Math.round(height));
        }

        @Override
        protected void drawTitle(Canvas canvas, CharSequence title) {
            try {
                textBuffer.append(title);
                layout.draw(canvas);
            }
            finally {
                // Emptying the buffer in finally, even if drawing throws, stops the next title
                // from being appended to this one.
                textBuffer.clear();
            }
        }
    }

    public static class VerticalAxisTitleRendererComponent extends VerticalTitleRendererComponentBase {
        private final SpannableStringBuilder textBuffer = new SpannableStringBuilder();
        private final DynamicLayout layout = new DynamicLayout(textBuffer, textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);

        @Override
        protected void drawTitle(Canvas canvas, CharSequence title) {
            try {
                canvas.save();
                // With the origin moved to the right edge and a 90 degree turn, text runs top to
                // bottom and its top faces the right edge.
                canvas.translate(canvas.getWidth(), 0);
                canvas.rotate(90);
                textBuffer.append(title);
                layout.draw(canvas);
            }
            finally {
                textBuffer.clear();
                // Restoring after clearing undoes the translate and rotate, so later drawing on
                // this canvas is unaffected.
                canvas.restore();
            }
        }
    }

    public static class VerticalFlippedAxisTitleRendererComponent extends VerticalTitleRendererComponentBase {
        private final SpannableStringBuilder textBuffer = new SpannableStringBuilder();
        private final DynamicLayout layout = new DynamicLayout(textBuffer, textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);

        @Override
        protected void drawTitle(Canvas canvas, CharSequence title) {
            try {
                canvas.save();
                // With the origin moved to the bottom edge and a -90 degree turn, text runs bottom
                // to top and its top faces the left edge.
                canvas.translate(0, canvas.getHeight());
                canvas.rotate(-90);
                textBuffer.append(title);
                layout.draw(canvas);
            }
            finally {
                textBuffer.clear();
                canvas.restore();
            }
        }
    }
}
