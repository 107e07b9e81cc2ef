/*
 * Holds a stroke's antialiasing, thickness and dash lengths, with the colour supplied by the
 * subclass, applies them to an Android Paint, and compares styles by value.
 */
package com.ixvevio.drawing.common;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

import java.util.Arrays;

/**
 * How lines are stroked. A dash array of at least two lengths (on, off, ...) makes dashed lines.
 */
public abstract class PenStyle {
    public final boolean antiAliasing;
    public final float thickness;
    public final float[] strokeDashArray;

    protected PenStyle(boolean antiAliasing, float thickness, float[] strokeDashArray) {
        this.antiAliasing = antiAliasing;
        this.thickness = thickness;
        this.strokeDashArray = strokeDashArray;
    }

    public abstract int getColor();

    /** False when nothing would show: zero thickness or a fully transparent colour. */
    public boolean isVisible() {
        // The unsigned shift keeps the alpha byte positive: 0x80FF0000 gives 128, which is
        // visible, and 0x00FF0000 gives 0, which is hidden. A NaN thickness also fails the test.
        return thickness > 0 && (getColor() >>> 24) != 0;
    }

    public void initPaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getColor());
        paint.setStrokeWidth(thickness);
        paint.setAntiAlias(antiAliasing);
        // With fewer than two lengths the line stays solid, and setting null also clears any
        // effect left on a reused Paint.
        paint.setPathEffect(strokeDashArray != null && strokeDashArray.length >= 2 ? new DashPathEffect(strokeDashArray, 0) : null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final PenStyle that = (PenStyle) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0; the getClass
        // check keeps subclasses apart.
        return antiAliasing == that.antiAliasing && Float.compare(thickness, that.thickness) == 0
                && getColor() == that.getColor() && Arrays.equals(strokeDashArray, that.strokeDashArray);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, and the final *2 plus one bit stores antialiasing in the
        // lowest bit.
        return ((getColor() * 31 + Float.floatToIntBits(thickness)) * 31 + Arrays.hashCode(strokeDashArray)) * 2 + (antiAliasing ? 1 : 0);
    }
}
