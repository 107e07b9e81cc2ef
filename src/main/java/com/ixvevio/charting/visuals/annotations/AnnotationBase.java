/*
 * Holds an annotation's anchor point, coordinate mode and Y-axis binding, and converts the anchor
 * into pixels on the attached surface using the plot rect and axis calculators from the latest
 * draw. When attached, setters of position and mode ask the surface for a redraw.
 */
package com.ixvevio.charting.visuals.annotations;

import android.graphics.Rect;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;

/**
 * Position (X1, Y1) and axis binding shared by the annotations.
 */
public abstract class AnnotationBase implements IAnnotation {
    private double x1, y1;
    private AnnotationCoordinateMode coordinateMode = AnnotationCoordinateMode.Absolute;
    private final String xAxisId = IAxis.DEFAULT_AXIS_ID;
    private String yAxisId = IAxis.DEFAULT_AXIS_ID;
    /**
     * attachTo sets this and detach clears it. getYAxis and the coordinate helpers dereference it,
     * so they need an attached annotation.
     */
    protected IxveVioSurface surface;

    public final void setX1(double x1) {
        this.x1 = x1;
        invalidateElement();
    }

    public final void setY1(double y1) {
        this.y1 = y1;
        invalidateElement();
    }

    public final double getY1() {
        return y1;
    }

    public final void setCoordinateMode(AnnotationCoordinateMode coordinateMode) {
        this.coordinateMode = coordinateMode;
        invalidateElement();
    }

    public final void setYAxisId(String yAxisId) {
        this.yAxisId = yAxisId;
    }

    @Override
    public void attachTo(IxveVioSurface surface) {
        this.surface = surface;
    }

    @Override
    public void detach() {
        surface = null;
    }

    protected final void invalidateElement() {
        if (surface != null) surface.invalidateElement();
    }

    protected final IAxis getYAxis() {
        return surface.getYAxes().getAxisById(yAxisId);
    }

    /** Pixel x of X1; NaN when its axis is missing or not laid out. */
    protected final float getX1Coordinate() {
        final Rect plot = surface.getPlotRect();
        // Relative mode ignores axes. Example: x1 0.25 over a plot with left 0 and width 800 gives
        // 200.
        if (coordinateMode == AnnotationCoordinateMode.Relative) return (float) (plot.left + x1 * plot.width());
        final IAxis axis = surface.getXAxes().getAxisById(xAxisId);
        final ICoordinateCalculator calc = axis != null ? axis.getCurrentCoordinateCalculator() : null;
        // A null calculator means the axis was not laid out with a valid range.
        return calc != null ? calc.getCoordinate(x1) : Float.NaN;
    }

    /** Pixel y of Y1; NaN when its axis is missing or not laid out. */
    protected final float getY1Coordinate() {
        final Rect plot = surface.getPlotRect();
        // Relative y grows downward from the plot top. Example: y1 0.5 over a plot 600 high with
        // top 0 gives 300.
        if (coordinateMode == AnnotationCoordinateMode.Relative) return (float) (plot.top + y1 * plot.height());
        final IAxis axis = getYAxis();
        final ICoordinateCalculator calc = axis != null ? axis.getCurrentCoordinateCalculator() : null;
        return calc != null ? calc.getCoordinate(y1) : Float.NaN;
    }
}
