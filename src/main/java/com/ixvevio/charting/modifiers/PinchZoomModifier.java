package com.ixvevio.charting.modifiers;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;

/**
 * Two-finger zoom around the pinch centre, on the X axes, the Y axes or both.
 */
public class PinchZoomModifier extends ChartModifierBase {
    private Direction2D xyDirection = Direction2D.XyDirection;
    private ScaleGestureDetector detector;

    public final void setXyDirection(Direction2D xyDirection) {
        this.xyDirection = xyDirection;
    }

    @Override
    public void attachTo(IxveVioSurface surface) {
        super.attachTo(surface);
        detector = new ScaleGestureDetector(surface.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                return zoom(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
            }
        });
    }

    @Override
    protected boolean onTouchEvent(MotionEvent e) {
        detector.onTouchEvent(e);
        return detector.isInProgress();
    }

    /**
     * Zooms by scaleFactor (above 1 zooms in) keeping the data under the focus point in place.
     * Example: factor 2 with the focus at the left edge keeps min and halves the span.
     */
    final boolean zoom(float scaleFactor, float focusX, float focusY) {
        final Rect plot = surface.getPlotRect();
        if (!(scaleFactor > 0) || plot.isEmpty()) return false;
        final double growth = 1 / scaleFactor - 1;
        if (xyDirection != Direction2D.YDirection) {
            final double fraction = (focusX - plot.left) / (double) plot.width();
            for (IAxis axis : surface.getXAxes()) axis.zoomBy(fraction * growth, (1 - fraction) * growth);
        }
        if (xyDirection != Direction2D.XDirection) {
            // Pixel y runs from max at the top, so the fraction from the top belongs to the max end.
            final double fraction = (focusY - plot.top) / (double) plot.height();
            for (IAxis axis : surface.getYAxes()) axis.zoomBy((1 - fraction) * growth, fraction * growth);
        }
        return true;
    }
}
