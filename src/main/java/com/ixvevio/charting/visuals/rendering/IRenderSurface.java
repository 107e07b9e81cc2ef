package com.ixvevio.charting.visuals.rendering;

import android.graphics.Canvas;

import com.ixvevio.core.common.Action2;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;

/**
 * Where a chart surface draws: one pass wraps the view's canvas in a render context and runs
 * drawAction with it and the surface's assets.
 */
public interface IRenderSurface {
    void onDraw(Canvas canvas, Action2<IRenderContext2D, IAssetManager2D> drawAction);
}
