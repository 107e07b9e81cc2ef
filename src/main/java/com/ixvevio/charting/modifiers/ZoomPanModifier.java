package com.ixvevio.charting.modifiers;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;

/**
 * One-finger drag pans the X axes, kept within the data as clipModeX says.
 */
public class ZoomPanModifier extends ChartModifierBase {
    private ClipMode clipModeX = ClipMode.None;
    private GestureDetector detector;

    public final void setClipModeX(ClipMode clipModeX) {
        this.clipModeX = clipModeX;
    }

    @Override
    public void attachTo(IxveVioSurface surface) {
        super.attachTo(surface);
        detector = new GestureDetector(surface.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Two fingers belong to the pinch.
                return e2.getPointerCount() == 1 && pan(-distanceX);
            }
        });
    }

    @Override
    protected boolean onTouchEvent(MotionEvent e) {
        return detector.onTouchEvent(e);
    }

    /** Moves the content by pixels to the right (the visible range to the left). */
    final boolean pan(float pixels) {
        for (IAxis axis : surface.getXAxes()) {
            axis.scroll(pixels);
            axis.clipVisibleRange(clipModeX);
        }
        return true;
    }
}
