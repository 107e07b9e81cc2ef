/*
 * Immutable holder of tick label placement: one gravity value and four pixel margins, all set once
 * by the constructor and read through public final fields.
 */
package com.ixvevio.charting.visuals.axes;

/**
 * Placement of tick labels: gravity and margins in pixels.
 */
public final class AxisTickLabelStyle {
    public final int gravity;
    public final int leftMargin, topMargin, rightMargin, bottomMargin;

    public AxisTickLabelStyle(int gravity, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        this.gravity = gravity;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
    }
}
