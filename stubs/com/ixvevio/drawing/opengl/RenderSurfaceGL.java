package com.ixvevio.drawing.opengl;

import android.content.Context;

import com.ixvevio.drawing.canvas.RenderSurface;

/**
 * STAND-IN for the IxveVio engine's GPU renderer (an OpenGL ES 2 surface drawing through its shader
 * programs and the native "charting" library), which this build does not have. It draws the same
 * chart with android.graphics.Canvas: every pass goes through the engine's Canvas render context
 * (CanvasRenderContext, via RenderSurface), so axes, grid, candles, lines (dashed pens), columns,
 * bands, annotations and the cursor all appear as they would on the canvas surface.
 */
public class RenderSurfaceGL extends RenderSurface {
    public RenderSurfaceGL(Context context) {
        super();
    }
}
