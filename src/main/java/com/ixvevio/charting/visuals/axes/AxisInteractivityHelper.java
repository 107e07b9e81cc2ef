/*
 * Scrolls, zooms and clips an axis range, editing the IRange in place. Scroll and zoom go through
 * the shared coordinate calculator, and the one-sided scrolls scroll a clone first and copy back
 * only the end that moved. clipRange first shifts the range to sit inside the limit while keeping
 * its width, then may replace it with a clipped copy, depending on the clip mode.
 */
package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.RangeFactory;

class AxisInteractivityHelper<TCoordinateCalculator extends ICoordinateCalculator> implements IAxisInteractivityHelper {

    /**
     * scroll hands range translation to this calculator, and zoom uses it to turn pixel
     * coordinates into data values.
     */
    protected final TCoordinateCalculator coordinateCalculator;

    public AxisInteractivityHelper(TCoordinateCalculator coordinateCalculator) {
        this.coordinateCalculator = coordinateCalculator;
    }

    /**
     * Writes the new ends only when min is strictly below max, so a one-sided scroll that would
     * meet or cross the fixed end leaves the range as it was.
     */
    private void constrainScrolledRange(IRange range, double min, double max) {
        if (Double.compare(min, max) < 0) {
            range.setMinMaxDouble(min, max);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Comparable<T>> void clipRange(IRange<T> range, IRange<T> limit, ClipMode clipMode) {
        if (clipMode == ClipMode.None) {
            return;
        }

        // Clipping works on a copy so the requested min and max stay readable for the comparisons
        // below.
        IRange<T> clippedRange = RangeFactory.clone(range);
        clippedRange.clipTo(limit);

        boolean isNewMinDifferentToRequestedMin = clippedRange.getMin().compareTo(range.getMin()) != 0;
        boolean isNewMaxDifferentToRequestedMax = clippedRange.getMax().compareTo(range.getMax()) != 0;

        // Runs for every mode except None. It shifts the whole range by the distance the clipped
        // end moved, so the width is kept. Example: range 5..15 and limit 0..10 clip to 5..10;
        // the max moved, so offset = 15 - 10 = 5 and the range becomes 0..10, kept within
        // limit.
        offsetRange(range, clippedRange, limit, isNewMaxDifferentToRequestedMax);
        
        // Decides whether the clipped copy replaces the already shifted range. StretchAtExtents
        // always does, and ClipAtExtents only when both ends were cut. ClipAtMax does only when
        // the max was not cut, and ClipAtMin only when the min was not cut.
        switch (clipMode) {
            case ClipAtExtents:
                if (isNewMinDifferentToRequestedMin && isNewMaxDifferentToRequestedMax) {
                    range.set(clippedRange);
                }
                break;
            case ClipAtMax:
                if (!isNewMaxDifferentToRequestedMax) {
                    range.set(clippedRange);
                }
                break;
            case ClipAtMin:
                if (!isNewMinDifferentToRequestedMin) {
                    range.set(clippedRange);
                }
                break;
            case StretchAtExtents:
                range.set(clippedRange);
                break;
            default:
                break;
        }
    }

    /**
     * Moves both ends by the gap between the requested and clipped value of one end: the max when
     * clipFromMax is true, otherwise the min. The width is kept, and the offset is zero if that
     * end was not clipped.
     */
    protected <T extends Comparable<T>> void offsetRange(IRange<T> range, IRange<T> clippedRange, IRange<T> limit, boolean clipFromMax) {
        double rangeValue;
        double clippedValue;
        if (clipFromMax) {
            rangeValue = range.getMaxAsDouble();
            clippedValue = clippedRange.getMaxAsDouble();
        } else {
            rangeValue = range.getMinAsDouble();
            clippedValue = clippedRange.getMinAsDouble();
        }

        double offset = rangeValue - clippedValue;
        double newMin = range.getMinAsDouble() - offset;
        double newMax = range.getMaxAsDouble() - offset;
        range.setMinMaxWithLimit(newMin, newMax, limit);
    }

    @Override
    public void scroll(IRange range, float offset) {
        coordinateCalculator.translateBy(range, offset);
    }

    @Override
    public void scrollInMaxDirection(IRange range, float offset) {
        // Scrolls a copy and keeps the original min, so only the max end moves. For range 0..10, a
        // copy whose max becomes 12 yields 0..12, while a copy max of -1 leaves the range
        // unchanged.
        IRange clone = RangeFactory.clone(range);
        scroll(clone, offset);
        constrainScrolledRange(range, range.getMinAsDouble(), clone.getMaxAsDouble());
    }

    @Override
    public void scrollInMinDirection(IRange range, float offset) {
        IRange clone = RangeFactory.clone(range);
        scroll(clone, offset);
        constrainScrolledRange(range, clone.getMinAsDouble(), range.getMaxAsDouble());
    }

    @Override
    public void zoom(IRange range, float startCoord, float endCoord) {
        // Stores the two data values in ascending order, so a drag in either direction gives a
        // valid range; values 8 and 3 both give 3..8.
        double start = coordinateCalculator.getDataValue(startCoord);
        double end = coordinateCalculator.getDataValue(endCoord);

        if (start >= end) {
            range.setMinMaxDouble(end, start);
        } else {
            range.setMinMaxDouble(start, end);
        }
    }

    @Override
    public void zoomBy(IRange range, double minFraction, double maxFraction) {
        range.growBy(minFraction, maxFraction);
    }
}
