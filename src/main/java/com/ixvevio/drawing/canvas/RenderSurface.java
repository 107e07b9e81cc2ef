/*
 * Each onDraw points the single render context at the given canvas and runs the draw action with
 * this surface as asset manager. It then detaches the canvas even if drawing throws. Pens, brushes
 * and fonts share one map keyed by style object, so the styles' equals and hashCode decide reuse.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Canvas;

import com.ixvevio.charting.visuals.rendering.IRenderSurface;
import com.ixvevio.core.common.Action2;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IFont;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

import java.util.HashMap;

/**
 * The Canvas render surface: draws through CanvasRenderContext onto the canvas the view hands to
 * onDraw. Pens, brushes and fonts are made once per style and reused. Only solid styles exist in
 * this build.
 */
public class RenderSurface implements IRenderSurface, IAssetManager2D {
    private final CanvasRenderContext renderContext = new CanvasRenderContext();
    /**
     * Styles without value equality get a new asset for each distinct instance.
     */
    private final HashMap<Object, Object> assets = new HashMap<Object, Object>();

    @Override
    public void onDraw(Canvas canvas, Action2<IRenderContext2D, IAssetManager2D> drawAction) {
        renderContext.setCanvas(canvas);
        try {
            drawAction.execute(renderContext, this);
        } finally {
            // This sits in finally so a throwing draw action does not leave the context holding a
            // canvas that is valid only inside onDraw.
            renderContext.disposeCanvas();
        }
    }

    @Override
    public IPen2D createPen(PenStyle style) {
        IPen2D pen = (IPen2D) assets.get(style);
        if (pen == null) {
            // Any pen style other than SolidPenStyle throws ClassCastException here, and opacity
            // is fixed at 1.
            pen = new CanvasSolidPen((SolidPenStyle) style, 1f);
            assets.put(style, pen);
        }
        return pen;
    }

    @Override
    public IBrush2D createBrush(BrushStyle style) {
        IBrush2D brush = (IBrush2D) assets.get(style);
        if (brush == null) {
            // As with pens, only SolidBrushStyle passes this cast.
            brush = new CanvasSolidBrush((SolidBrushStyle) style);
            assets.put(style, brush);
        }
        return brush;
    }

    @Override
    public IFont createFont(FontStyle style) {
        IFont font = (IFont) assets.get(style);
        if (font == null) {
            // FontStyle compares size and colour, so equal styles share one font.
            font = new CanvasFont(style);
            assets.put(style, font);
        }
        return font;
    }
}
