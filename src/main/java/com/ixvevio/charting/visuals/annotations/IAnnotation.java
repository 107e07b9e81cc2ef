package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;

public interface IAnnotation {
    void attachTo(IxveVioSurface surface);

    void detach();

    /** Draws over the series and axes of the surface it is attached to. */
    void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager);
}
