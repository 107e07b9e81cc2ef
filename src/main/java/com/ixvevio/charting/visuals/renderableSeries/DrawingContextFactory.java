/*
 * Hands out drawing contexts for renderable series: line, line strip, triangle strip and filled or
 * outlined rectangle contexts are shared constants from the drawing library's factory of the same
 * name, while point marker and texture contexts are created new on every call.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.visuals.pointmarkers.IPointMarker;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IDrawingContext;

final class DrawingContextFactory {
    /**
     * Fully qualified names are needed because this class shares its simple name with the drawing
     * library factory.
     */
    private static final IDrawingContext CARTESIAN_LINES_STRIP_DRAWING_CONTEXT = com.ixvevio.drawing.common.DrawingContextFactory.LINES_STRIP_DRAWING_CONTEXT;
    private static final IDrawingContext CARTESIAN_LINES_DRAWING_CONTEXT = com.ixvevio.drawing.common.DrawingContextFactory.LINES_DRAWING_CONTEXT;
    private static final IDrawingContext CARTESIAN_TRIANGLE_STRIPS_DRAWING_CONTEXT = com.ixvevio.drawing.common.DrawingContextFactory.TRIANGLES_STRIP_DRAWING_CONTEXT;
    private static final IDrawingContext CARTESIAN_FILL_RECTS_DRAWING_CONTEXT = com.ixvevio.drawing.common.DrawingContextFactory.FILL_RECTS_DRAWING_CONTEXT;
    private static final IDrawingContext CARTESIAN_DRAW_RECTS_DRAWING_CONTEXT = com.ixvevio.drawing.common.DrawingContextFactory.DRAW_RECTS_DRAWING_CONTEXT;

    public static IDrawingContext getDrawRectsDrawingContext() {
        return CARTESIAN_DRAW_RECTS_DRAWING_CONTEXT;
    }

    public static IDrawingContext getFillRectsDrawingContext() {
        return CARTESIAN_FILL_RECTS_DRAWING_CONTEXT;
    }

    public static IDrawingContext getLinesDrawingContext() {
        return CARTESIAN_LINES_DRAWING_CONTEXT;
    }

    public static IDrawingContext getLinesStripDrawingContext() {
        return CARTESIAN_LINES_STRIP_DRAWING_CONTEXT;
    }

    /**
     * A new context per call, since it holds the given asset manager and point marker.
     */
    public static IDrawingContext getPointMarkerDrawingContext(IAssetManager2D assetManager, IPointMarker pointMarker) {
        return new PointMarkerDrawingContext(assetManager, pointMarker);
    }

    /**
     * Also a new instance per call, unlike the shared constants returned by the other getters.
     */
    public static IDrawingContext getTextureDrawingContext() {
        return new TextureDrawingContext();
    }

    public static IDrawingContext getTriangleStripsDrawingContext() {
        return CARTESIAN_TRIANGLE_STRIPS_DRAWING_CONTEXT;
    }
}
