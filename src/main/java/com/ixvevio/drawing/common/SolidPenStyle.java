package com.ixvevio.drawing.common;

public final class SolidPenStyle extends PenStyle {
    public final int color;

    /**
     * @param thickness       in pixels
     * @param strokeDashArray on/off lengths in pixels, or null for a solid line
     */
    public SolidPenStyle(int color, boolean antiAliasing, float thickness, float[] strokeDashArray) {
        super(antiAliasing, thickness, strokeDashArray);
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }
}
