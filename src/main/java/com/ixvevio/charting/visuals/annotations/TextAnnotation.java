/*
 * Draws multi-line text anchored at the (X1, Y1) pixel position and offset by the padding on both
 * sides.
 */
package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IFont;
import com.ixvevio.drawing.common.IRenderContext2D;

/**
 * Text whose top-left corner is at (X1, Y1), one line per '\n'.
 */
public class TextAnnotation extends AnnotationBase {
    private String text = "";
    private FontStyle fontStyle = new FontStyle(30f, 0xffd0d4d8);
    private int padding = 8;

    public final void setText(String text) {
        this.text = text;
        invalidateElement();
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
        final float x = getX1Coordinate(), y = getY1Coordinate();
        // A NaN coordinate means its axis is missing or was not laid out with a valid range.
        if (Float.isNaN(x) || Float.isNaN(y) || text == null) return;
        final IFont font = assetManager.createFont(fontStyle);
        final String[] lines = text.split("\n");
        // Lines step down by 1.2 times the text size. Example: size 30, padding 8 and y 100 put
        // lines at 108, 144 and 180. String.split drops trailing empty strings, so "a\n" draws one
        // line.
        for (int i = 0; i < lines.length; i++) {
            renderContext.drawText(font, x + padding, y + padding + i * fontStyle.textSize * 1.2f, fontStyle.textColor, lines[i]);
        }
    }
}
