package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.data.model.IRange;

/**
 * Zoom and pan arithmetic of one axis, done in the pixels of its current coordinate calculator.
 */
interface IAxisInteractivityHelper {
    /** Keeps range inside limit as clipMode says. */
    <T extends Comparable<T>> void clipRange(IRange<T> range, IRange<T> limit, ClipMode clipMode);

    void scroll(IRange range, float pixels);

    void scrollInMaxDirection(IRange range, float pixels);

    void scrollInMinDirection(IRange range, float pixels);

    /** Sets range to the data values at two pixel coordinates. */
    void zoom(IRange range, float startCoord, float endCoord);

    /** Grows range by fractions of its span at the min and max ends. */
    void zoomBy(IRange range, double minFraction, double maxFraction);
}
