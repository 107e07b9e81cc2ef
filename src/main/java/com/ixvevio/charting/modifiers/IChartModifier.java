package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.core.utility.touch.IReceiveMotionEvents;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;

/**
 * Touch behaviour of a chart surface (zoom, pan, cursor). A disabled modifier gets no events.
 */
public interface IChartModifier extends IReceiveMotionEvents {
    void setIsEnabled(boolean isEnabled);

    void setReceiveHandledEvents(boolean receiveHandledEvents);

    void attachTo(IxveVioSurface surface);

    void detach();

    /** Draws whatever the modifier shows over the chart (cursor lines and labels). */
    void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager);
}
