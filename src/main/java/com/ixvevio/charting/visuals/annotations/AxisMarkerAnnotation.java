/*
 * Draws a marker for Y1 on its bound Y axis. onDraw checks that the axis exists and that Y1 maps
 * inside the plot's vertical extent, formats Y1 with the axis label provider's cursor format, and
 * passes the result to drawAxisLabel. drawAxisLabel is static, takes all its styling as arguments
 * and handles both axis orientations.
 */
package com.ixvevio.charting.visuals.annotations;

import android.graphics.Rect;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IFont;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.SolidBrushStyle;

/**
 * A label on the Y axis at Y1 showing Y1 as the axis formats cursor values.
 */
public class AxisMarkerAnnotation extends AnnotationBase {
    /**
     * Scratch rect reused on every draw to hold the measured text bounds.
     */
    private final Rect textBounds = new Rect();
    private int backgroundColor = 0xffffffff;
    private FontStyle fontStyle = new FontStyle(30f, 0xff000000);
    private int padding = 6;

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        invalidateElement();
    }

    public final FontStyle getFontStyle() {
        return fontStyle;
    }

    public final void setFontStyle(FontStyle fontStyle) {
        this.fontStyle = fontStyle;
        invalidateElement();
    }

    public final void setPadding(int padding) {
        this.padding = padding;
    }

    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
        final IAxis axis = getYAxis();
        final float y = getY1Coordinate();
        final Rect plot = surface.getPlotRect();
        // NaN and out-of-plot positions are skipped, so the label is drawn only within the plot's
        // vertical extent.
        if (axis == null || Float.isNaN(y) || y < plot.top || y > plot.bottom) return;
        drawAxisLabel(renderContext, assetManager, axis, y, axis.getLabelProvider().formatCursorLabel(getY1()).toString(),
                backgroundColor, fontStyle, padding, textBounds);
    }

    /**
     * Draws text on a filled box in axis's layout rect, centred on coordinate: across a Y axis at
     * pixel y, or along an X axis at pixel x.
     */
    public static void drawAxisLabel(IRenderContext2D renderContext, IAssetManager2D assetManager, IAxis axis, float coordinate, String text,
                                     int backgroundColor, FontStyle fontStyle, int padding, Rect textBounds) {
        final IFont font = assetManager.createFont(fontStyle);
        font.measureText(text, textBounds);
        final Rect axisRect = axis.getLayoutRect();
        final float left, top;
        if (axis.isXAxis()) {
            // The box width comes from the measured text and its height from the font size. On an
            // X axis the box is centred on the coordinate and sits at the axis top.
            left = coordinate - textBounds.width() / 2f - padding;
            top = axisRect.top;
        } else {
            left = axisRect.left;
            // This centres the box on y. Example: y 200, text size 30 and padding 6 give a top of
            // 179 and a box spanning to 221.
            top = coordinate - fontStyle.textSize / 2 - padding;
        }
        renderContext.fillRect(left, top, left + textBounds.width() + 2 * padding, top + fontStyle.textSize + 2 * padding,
                assetManager.createBrush(new SolidBrushStyle(backgroundColor)));
        renderContext.drawText(font, left + padding, top + padding, fontStyle.textColor, text);
    }
}
