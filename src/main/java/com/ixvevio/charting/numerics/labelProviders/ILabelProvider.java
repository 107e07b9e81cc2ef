package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.IAxis;

/**
 * Turns axis values into tick label and cursor label text.
 */
public interface ILabelProvider {
    /** Binds the provider to the axis it formats for. */
    void init(IAxis axis);

    /** Runs before each round of label formatting. */
    void update();

    CharSequence formatLabel(Comparable dataValue);

    CharSequence formatCursorLabel(Comparable dataValue);
}
