package com.ixvevio.charting.visuals.axes;

import android.graphics.Rect;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.numerics.labelProviders.ILabelProvider;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.data.model.IRange;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;

/**
 * One axis of a chart surface. The layout and draw members are called by the surface in each pass:
 * updateAutoRange, measure, layout, then drawGridLines and draw.
 */
public interface IAxis {
    String DEFAULT_AXIS_ID = "DefaultAxisId";

    String getAxisId();

    boolean isXAxis();

    boolean isCategoryAxis();

    int getVisibility();

    IRange<Double> getVisibleRange();

    ILabelProvider getLabelProvider();

    /** DecimalFormat pattern of numeric labels, or null. */
    String getTextFormatting();

    /** The calculator of the last layout; null before it or while the range is undefined. */
    ICoordinateCalculator getCurrentCoordinateCalculator();

    /** Where the axis was last laid out, in surface pixels. */
    Rect getLayoutRect();

    void attachTo(IxveVioSurface surface, boolean isXAxis);

    void detach();

    IxveVioSurface getParentSurface();

    /** Fits the visible range to the data, with growBy, whatever the auto range mode. */
    void zoomExtents();

    void updateAutoRange();

    /** Works out ticks and labels for an axis lengthPx long; returns its thickness in pixels. */
    int measure(int lengthPx);

    void layout(Rect axisRect, Rect plotRect);

    void drawGridLines(IRenderContext2D renderContext, IAssetManager2D assetManager, Rect plotRect);

    void draw(IRenderContext2D renderContext, IAssetManager2D assetManager);

    /** Pans the visible range by pixels along the axis. */
    void scroll(float pixels);

    void zoomBy(double minFraction, double maxFraction);

    /** Keeps the visible range within the data extents as clipMode says. */
    void clipVisibleRange(ClipMode clipMode);
}
