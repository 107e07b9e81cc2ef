/*
 * Formats tick and cursor labels for one axis type, with update refreshing its state from the
 * axis.
 */
package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.IAxis;

public interface ILabelFormatter<TAxis extends IAxis> {
    void update(TAxis axis);

    CharSequence formatLabel(Comparable dataValue);

    CharSequence formatCursorLabel(Comparable dataValue);
}
