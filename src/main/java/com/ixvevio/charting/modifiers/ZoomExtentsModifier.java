/*
 * A double tap resets the view to show all the data: attachTo builds the gesture detector, and
 * onTouchEvent feeds it each event and reports whether the detector used it.
 */
package com.ixvevio.charting.modifiers;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ixvevio.charting.visuals.IxveVioSurface;

/**
 * Double tap shows all the data.
 */
public class ZoomExtentsModifier extends ChartModifierBase {
    private GestureDetector detector;

    @Override
    public void attachTo(IxveVioSurface surface) {
        super.attachTo(surface);
        detector = new GestureDetector(surface.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The qualified this reaches the modifier's surface field from inside the
                // listener.
                ZoomExtentsModifier.this.surface.zoomExtents();
                return true;
            }
        });
    }

    @Override
    protected boolean onTouchEvent(MotionEvent e) {
        return detector.onTouchEvent(e);
    }
}
