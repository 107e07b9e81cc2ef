/*
 * Shows a cursor while a finger is on the chart. Touch events move a cursor point clamped to the
 * plot rectangle; each move hit-tests the visible series and puts one tooltip view per hit on the
 * modifier surface, and onDraw paints the crosshair and axis labels from the same point. isActive
 * ties these together: a touch starting inside the plot sets it, it makes onDraw paint, and hide
 * clears it on lift, cancel, disable or detach while emptying the shown views. attachTo must run
 * first, since it builds the pen, the font and the density conversion.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.utility.IDisplayMetricsTransformer;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.annotations.AxisMarkerAnnotation;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.ISeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.SeriesInfo;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.SolidPenStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * While a finger is down on the plot: a crosshair at the finger, the axis values under it on the
 * axes, and a tooltip for each visible series at the bar nearest to the finger's x.
 */
public class CursorModifier extends ChartModifierBase {
    private static final int LABEL_BACKGROUND = 0xff3a4047;

    /**
     * Last cursor position in pixels; it is only ever set clamped inside the plot, and the hit
     * tests, tooltip placement and onDraw all read it.
     */
    private final PointF cursor = new PointF();
    /**
     * One object is reused for each series' hit test on every move, with no new object per call.
     */
    private final HitTestInfo hitTestInfo = new HitTestInfo();
    private final Rect textBounds = new Rect();
    private boolean showTooltip = true, showAxisLabels = true;
    private boolean isActive;
    private IDisplayMetricsTransformer displayMetrics;
    private SolidPenStyle linePen;
    private FontStyle labelFont;

    public final void setShowTooltip(boolean showTooltip) {
        this.showTooltip = showTooltip;
    }

    public final void setShowAxisLabels(boolean showAxisLabels) {
        this.showAxisLabels = showAxisLabels;
    }

    @Override
    public void attachTo(IxveVioSurface surface) {
        super.attachTo(surface);
        final float density = surface.getResources().getDisplayMetrics().density;
        // Converts dip to pixels by the screen density: 8 dip at density 2 is 16 px.
        displayMetrics = dip -> dip * density;
        linePen = new SolidPenStyle(0xccffffff, true, density, null);
        // Label text size is 11 sp converted to pixels, so it follows the user's font scale.
        labelFont = new FontStyle(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, surface.getResources().getDisplayMetrics()), 0xffffffff);
    }

    @Override
    public void detach() {
        hide();
        super.detach();
    }

    @Override
    protected boolean onTouchEvent(MotionEvent e) {
        final Rect plot = surface.getPlotRect();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A gesture must start inside the plot; once it is active, moves outside the plot
                // still track, clamped to the edge.
                if (!isActive && !plot.contains((int) e.getX(), (int) e.getY())) return false;
                isActive = true;
                // With plot left 10 and right 200, a finger at x 250 puts the cursor at 200.
                cursor.set(Math.max(plot.left, Math.min(plot.right, e.getX())), Math.max(plot.top, Math.min(plot.bottom, e.getY())));
                updateTooltips();
                surface.invalidateElement();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hide();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onIsEnabledChanged(boolean isEnabled) {
        if (!isEnabled) hide();
    }

    private void hide() {
        if (!isActive) return;
        isActive = false;
        if (surface != null) {
            // Removes every view on the modifier surface, not only this modifier's tooltips.
            surface.getModifierSurface().getViews().clear();
            surface.invalidateElement();
        }
    }

    private void updateTooltips() {
        // The list is built fresh on each move; it stays empty when tooltips are off, which clears
        // the shown ones below.
        final List<View> tooltips = new ArrayList<View>();
        if (showTooltip) {
            for (IRenderableSeries series : surface.getRenderableSeries()) {
                if (!series.getIsVisible()) continue;
                series.hitTest(hitTestInfo, cursor.x, cursor.y);
                final ISeriesInfoProvider provider = series.getSeriesInfoProvider();
                final SeriesInfo<?> info = provider.getSeriesInfo();
                info.update(hitTestInfo);
                if (!info.isHit) continue;
                final ISeriesTooltip tooltip = provider.getSeriesTooltip(CursorModifier.class);
                tooltip.update();
                tooltips.add(tooltip.getView());
            }
        }
        final ObservableCollection<View> shown = surface.getModifierSurface().getViews();
        // The shown collection is rebuilt only when it differs from the new list; positions are
        // updated either way.
        if (!shown.equals(tooltips)) {
            shown.clear();
            shown.addAll(tooltips);
        }
        placeTooltips(tooltips);
    }

    /**
     * Stacks the tooltips in one column up and to the right of the cursor, or to its left when they
     * would stick out of the plot.
     */
    private void placeTooltips(List<View> tooltips) {
        final Rect plot = surface.getPlotRect();
        int totalHeight = 0, maxWidth = 0;
        for (View view : tooltips) {
            // Unspecified specs let each view take its natural size, which the column layout below
            // relies on.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += view.getMeasuredHeight();
            maxWidth = Math.max(maxWidth, view.getMeasuredWidth());
        }
        final PointF point = new PointF(cursor.x, cursor.y);
        ShiftTooltipHelper.shiftPoint(point, displayMetrics, null, Placement.TopRight, 8);
        float left = point.x;
        // If the column would pass the plot's right edge, it flips to the left of the cursor,
        // right-aligned to the shifted point but never left of the plot.
        if (left + maxWidth > plot.right) {
            point.set(cursor.x, cursor.y);
            ShiftTooltipHelper.shiftPoint(point, displayMetrics, null, Placement.TopLeft, 8);
            left = Math.max(plot.left, point.x - maxWidth);
        }
        // The column's bottom sits at the shifted point, kept above the plot bottom, and the top
        // clamp wins last: point y 50 with 120 px of tooltips, plot top 0 and plot bottom 500
        // gives max(0, min(-70, 380)) = 0.
        float top = Math.max(plot.top, Math.min(point.y - totalHeight, plot.bottom - totalHeight));
        for (View view : tooltips) {
            view.setTranslationX(left);
            view.setTranslationY(top);
            top += view.getMeasuredHeight();
        }
    }

    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
        if (!isActive) return;
        final Rect plot = surface.getPlotRect();
        final IPen2D pen = assetManager.createPen(linePen);
        renderContext.drawLine(cursor.x, plot.top, cursor.x, plot.bottom, pen);
        renderContext.drawLine(plot.left, cursor.y, plot.right, cursor.y, pen);
        if (!showAxisLabels) return;
        // Label padding is 3 dip in whole pixels: at density 2.625 that is 7.875, rounded to 8.
        final int padding = Math.round(displayMetrics.transformFromDeviceIndependentPixels(3));
        for (IAxis axis : surface.getXAxes()) drawAxisLabel(renderContext, assetManager, axis, cursor.x, padding);
        for (IAxis axis : surface.getYAxes()) drawAxisLabel(renderContext, assetManager, axis, cursor.y, padding);
    }

    private void drawAxisLabel(IRenderContext2D renderContext, IAssetManager2D assetManager, IAxis axis, float coordinate, int padding) {
        final ICoordinateCalculator calc = axis.getCurrentCoordinateCalculator();
        // An axis with no coordinate calculator yet, or one that is not VISIBLE, gets no label.
        if (calc == null || axis.getVisibility() != View.VISIBLE) return;
        // The pixel coordinate is turned back into an axis value and written in the axis's cursor
        // label format.
        final String text = axis.getLabelProvider().formatCursorLabel(calc.getDataValue(coordinate)).toString();
        // Empty text draws nothing, e.g. a category date axis with no data.
        if (!text.isEmpty()) {
            AxisMarkerAnnotation.drawAxisLabel(renderContext, assetManager, axis, coordinate, text, LABEL_BACKGROUND, labelFont, padding, textBounds);
        }
    }
}
