/*
 * Implements an axis's per-draw cycle. updateAutoRange may refit the visible range to the data.
 * measure computes major and minor ticks and their labels for a pixel length and returns the
 * thickness the axis needs. layout stores the rects and builds the coordinate calculator, and
 * drawGridLines and draw paint from that state. Each frame must call them in this order, because
 * draw pairs labels with the ticks of the last measure, and drawing, scroll and zoomBy need the
 * calculator from layout. Subclasses supply the data extents and may override the tick spacing.
 */
package com.ixvevio.charting.visuals.axes;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.numerics.coordinateCalculators.DoubleCoordinateCalculator;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.numerics.labelProviders.ILabelProvider;
import com.ixvevio.charting.numerics.tickProviders.NumericTickProvider;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IFont;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.SolidPenStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared axis behaviour: visible range, auto range, ticks, labels, grid and pan/zoom. X axes lie
 * along the bottom of the plot, Y axes to its right.
 */
public abstract class AxisBase implements IAxis {
    private static final int LABEL_COLOR = 0xffb0b6bd;
    private static final SolidPenStyle MAJOR_GRID = new SolidPenStyle(0xff30353b, false, 1f, null);
    private static final SolidPenStyle MINOR_GRID = new SolidPenStyle(0xff23272c, false, 1f, null);
    private static final SolidPenStyle TICK = new SolidPenStyle(0xff5c636b, false, 1f, null);

    /**
     * A single shared instance, so removeChangeListener finds the same object that was added. It
     * does nothing before attach.
     */
    private final Runnable invalidateOnChange = () -> {
        if (this.surface != null) this.surface.invalidateElement();
    };

    private String axisId = DEFAULT_AXIS_ID;
    private int visibility = View.VISIBLE;
    /**
     * Once keeps refitting until the first zoomExtents that finds data.
     */
    private AutoRange autoRange = AutoRange.Once;
    private IRange<Double> growBy = new DoubleRange(0d, 0d);
    /**
     * Listened to only while attached; see attachTo, detach and setVisibleRange.
     */
    private IRange<Double> visibleRange = new DoubleRange();
    private Double minimalZoomConstrain;
    private ILabelProvider labelProvider;
    private boolean drawMajorGridLines = true, drawMinorGridLines = true, drawMajorTicks = true, drawMinorTicks = true;

    private IxveVioSurface surface;
    private boolean isXAxis;
    private boolean hasAutoRanged;
    /**
     * Null until a layout with a valid range and a length above 1 px. Drawing, scrolling and
     * zooming are skipped while it is null.
     */
    private ICoordinateCalculator calculator;
    private final Rect layoutRect = new Rect();
    private final Rect plotRect = new Rect();

    private final Paint measurePaint = new Paint();
    /**
     * These are defaults until attachTo replaces the font, margins and spacings with values scaled
     * to the display.
     */
    private FontStyle labelFont = new FontStyle(30f, LABEL_COLOR);
    private AxisTickLabelStyle labelStyle = new AxisTickLabelStyle(Gravity.CENTER, 6, 6, 6, 6);
    private int tickLength = 10;
    private int labelSpacing = 200;

    private double[] majorTicks = new double[0];
    private double[] minorTicks = new double[0];
    /**
     * Holds one label per major tick in the same order, rebuilt by each measure. draw pairs
     * labels.get(i) with majorTicks[i].
     */
    private final List<TickLabel> labels = new ArrayList<TickLabel>();

    protected AxisBase(ILabelProvider defaultLabelProvider) {
        setLabelProvider(defaultLabelProvider);
    }

    // region properties

    @Override
    public final String getAxisId() {
        return axisId;
    }

    public final void setAxisId(String axisId) {
        this.axisId = axisId;
    }

    @Override
    public final boolean isXAxis() {
        return isXAxis;
    }

    @Override
    public final int getVisibility() {
        return visibility;
    }

    public final void setVisibility(int visibility) {
        this.visibility = visibility;
        invalidateOnChange.run();
    }

    public final void setAutoRange(AutoRange autoRange) {
        this.autoRange = autoRange;
    }

    public final void setGrowBy(IRange<Double> growBy) {
        this.growBy = growBy;
    }

    @Override
    public final IRange<Double> getVisibleRange() {
        return visibleRange;
    }

    /** The range object itself is kept, so axes given the same instance pan and zoom together. */
    public final void setVisibleRange(IRange<Double> range) {
        visibleRange.removeChangeListener(invalidateOnChange);
        visibleRange = range;
        // The new range gets the listener only while attached; otherwise attachTo adds it later.
        if (surface != null) range.addChangeListener(invalidateOnChange);
        invalidateOnChange.run();
    }

    /** Smallest visible span zooming may reach, in axis units (bars on a category axis). */
    public final void setMinimalZoomConstrain(Double minimalZoomConstrain) {
        this.minimalZoomConstrain = minimalZoomConstrain;
    }

    @Override
    public final ILabelProvider getLabelProvider() {
        return labelProvider;
    }

    public final void setLabelProvider(ILabelProvider labelProvider) {
        this.labelProvider = labelProvider;
        // labelProvider must not be null, because it is initialised against this axis immediately.
        labelProvider.init(this);
        invalidateOnChange.run();
    }

    public final void setDrawMajorGridLines(boolean value) {
        drawMajorGridLines = value;
    }

    public final void setDrawMinorGridLines(boolean value) {
        drawMinorGridLines = value;
    }

    public final void setDrawMinorTicks(boolean value) {
        drawMinorTicks = value;
    }

    @Override
    public String getTextFormatting() {
        return null;
    }

    @Override
    public final ICoordinateCalculator getCurrentCoordinateCalculator() {
        return calculator;
    }

    @Override
    public final Rect getLayoutRect() {
        return layoutRect;
    }

    @Override
    public final IxveVioSurface getParentSurface() {
        return surface;
    }

    // endregion

    @Override
    public void attachTo(IxveVioSurface surface, boolean isXAxis) {
        this.surface = surface;
        this.isXAxis = isXAxis;
        final DisplayMetrics metrics = surface.getResources().getDisplayMetrics();
        labelFont = new FontStyle(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, metrics), LABEL_COLOR);
        // Scaled by display density. Example: at density 2 the margins are 6 px, ticks 8 px, and X
        // labels are spaced 100 px apart.
        final int margin = Math.round(3 * metrics.density);
        labelStyle = new AxisTickLabelStyle(Gravity.CENTER, margin, margin, margin, margin);
        tickLength = Math.round(4 * metrics.density);
        labelSpacing = Math.round(50 * metrics.density);
        visibleRange.addChangeListener(invalidateOnChange);
    }

    @Override
    public void detach() {
        visibleRange.removeChangeListener(invalidateOnChange);
        surface = null;
        calculator = null;
    }

    /** The data extents this axis shows, before growBy; undefined without data. */
    protected abstract IRange<Double> getDataRange();

    /** Spacing of major ticks for maxTickCount ticks over min..max. */
    protected double getMajorDelta(double min, double max, int maxTickCount) {
        return NumericTickProvider.getMajorDelta(min, max, maxTickCount);
    }

    /** Data extents with growBy applied; undefined without data. A single value is widened by 0.5 on each side. */
    protected final IRange<Double> getMaximumRange() {
        final IRange<Double> range = getDataRange();
        // A one-value range is widened first: 5..5 becomes 4.5..5.5, and then growBy applies.
        if (range.getIsDefined()) {
            if (range.getMinAsDouble() == range.getMaxAsDouble()) {
                range.setMinMaxDouble(range.getMinAsDouble() - 0.5, range.getMaxAsDouble() + 0.5);
            }
            range.growBy(growBy.getMinAsDouble(), growBy.getMaxAsDouble());
        }
        return range;
    }

    @Override
    public final void zoomExtents() {
        final IRange<Double> range = getMaximumRange();
        if (range.getIsDefined()) {
            // Sets the existing range object rather than replacing the field, so axes sharing that
            // instance follow.
            visibleRange.set(range);
            // Marked only when data exist, so Once keeps retrying until data arrive.
            hasAutoRanged = true;
        }
    }

    @Override
    public final void updateAutoRange() {
        // An undefined visible range is refitted whatever the mode, even Never.
        if (autoRange == AutoRange.Always || (autoRange == AutoRange.Once && !hasAutoRanged) || !visibleRange.getIsDefined()) {
            zoomExtents();
        }
    }

    private boolean hasValidRange() {
        return visibleRange.getIsDefined() && visibleRange.getMaxAsDouble() > visibleRange.getMinAsDouble();
    }

    @Override
    public final int measure(int lengthPx) {
        // Previous labels go back to the pool and the ticks are cleared, so a measure without a
        // valid range or length leaves nothing to draw.
        TickLabel.recycle(labels);
        majorTicks = minorTicks = new double[0];
        labelFont.initPaint(measurePaint);
        if (hasValidRange() && lengthPx > 0) {
            final double min = visibleRange.getMinAsDouble(), max = visibleRange.getMaxAsDouble();
            // Tick budget example: an 800 px X axis with 100 px label spacing gets 8, and a 600 px
            // Y axis with 22 px text gets 600/66 = 9. The result is never below 2.
            final int maxTicks = Math.max(2, isXAxis ? lengthPx / labelSpacing : (int) (lengthPx / (labelFont.textSize * 3)));
            final double delta = getMajorDelta(min, max, maxTicks);
            majorTicks = NumericTickProvider.getTicks(min, max, delta);
            // Category axes get no minor ticks. Minor ticks are also skipped when neither minor
            // lines nor minor ticks are drawn.
            if (!isCategoryAxis() && (drawMinorGridLines || drawMinorTicks)) {
                minorTicks = NumericTickProvider.getTicks(min, max, NumericTickProvider.getMinorDelta(delta));
            }
            labelProvider.update();
            for (double tick : majorTicks) {
                final CharSequence text = labelProvider.formatLabel(tick);
                labels.add(TickLabel.obtain(text, measurePaint.measureText(text, 0, text.length()), labelFont.textSize, labelStyle));
            }
        }
        // A hidden axis keeps its ticks, so its grid lines are still drawn, but it takes no space.
        if (visibility != View.VISIBLE) {
            return 0;
        }
        // X axes reserve one text line plus margins even with no labels, while Y axes take the
        // width of the widest label. Example: 22 px text, 6 px margins and 8 px ticks give an X
        // thickness of at least 42.
        float thickness = isXAxis ? labelFont.textSize + labelStyle.topMargin + labelStyle.bottomMargin : 0;
        for (TickLabel label : labels) {
            thickness = Math.max(thickness, isXAxis ? label.getMeasuredHeightWithMargins() : label.getMeasuredWidthWithMargins());
        }
        return tickLength + (int) Math.ceil(thickness);
    }

    @Override
    public final void layout(Rect axisRect, Rect plot) {
        layoutRect.set(axisRect);
        plotRect.set(plot);
        final int length = isXAxis ? plot.width() : plot.height();
        // The offset is the plot's left for X axes and its top for Y axes. A length of 0 or 1
        // gives no calculator.
        calculator = hasValidRange() && length > 1
                ? new DoubleCoordinateCalculator(length, visibleRange.getMinAsDouble(), visibleRange.getMaxAsDouble(),
                        isXAxis, isXAxis, isXAxis, isXAxis ? plot.left : plot.top, isCategoryAxis())
                : null;
    }

    @Override
    public final void drawGridLines(IRenderContext2D renderContext, IAssetManager2D assetManager, Rect plot) {
        if (calculator == null) return;
        // Minor lines go first so the major lines paint over them.
        if (drawMinorGridLines) drawLines(renderContext, assetManager.createPen(MINOR_GRID), minorTicks, plot);
        if (drawMajorGridLines) drawLines(renderContext, assetManager.createPen(MAJOR_GRID), majorTicks, plot);
    }

    private void drawLines(IRenderContext2D renderContext, IPen2D pen, double[] ticks, Rect plot) {
        for (double tick : ticks) {
            final float c = calculator.getCoordinate(tick);
            if (isXAxis) renderContext.drawLine(c, plot.top, c, plot.bottom, pen);
            else renderContext.drawLine(plot.left, c, plot.right, c, pen);
        }
    }

    @Override
    public final void draw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
        if (calculator == null || visibility != View.VISIBLE) return;
        final IPen2D tickPen = assetManager.createPen(TICK);
        if (drawMajorTicks) drawTicks(renderContext, tickPen, majorTicks, tickLength);
        // Minor ticks are half the length of major ticks.
        if (drawMinorTicks) drawTicks(renderContext, tickPen, minorTicks, tickLength / 2f);

        final IFont font = assetManager.createFont(labelFont);
        // Holds the right end, including margins, of the last X label drawn, and a label starting
        // before it is skipped. Example: a 40 px label at 100 starts at 80, so a following 40 px
        // label at 120 starts at 100 and is skipped.
        float lastEnd = -Float.MAX_VALUE;
        for (int i = 0; i < labels.size(); i++) {
            final TickLabel label = labels.get(i);
            final float c = calculator.getCoordinate(majorTicks[i]);
            final String text = label.getText().toString();
            if (isXAxis) {
                final float left = c - label.getWidth() / 2;
                // Labels that would overlap the previous one, or stick out of the axis, are skipped.
                if (left < lastEnd || left < layoutRect.left || left + label.getWidth() > layoutRect.right) continue;
                renderContext.drawText(font, left, layoutRect.top + tickLength + label.getMarginTop(), LABEL_COLOR, text);
                lastEnd = left + label.getMeasuredWidthWithMargins();
            } else {
                final float top = c - label.getHeight() / 2;
                // Y labels get no overlap check, only a bounds check against the axis rect.
                if (top < layoutRect.top || top + label.getHeight() > layoutRect.bottom) continue;
                renderContext.drawText(font, layoutRect.left + tickLength + label.getMarginLeft(), top, LABEL_COLOR, text);
            }
        }
    }

    private void drawTicks(IRenderContext2D renderContext, IPen2D pen, double[] ticks, float length) {
        for (double tick : ticks) {
            final float c = calculator.getCoordinate(tick);
            if (isXAxis) renderContext.drawLine(c, layoutRect.top, c, layoutRect.top + length, pen);
            else renderContext.drawLine(layoutRect.left, c, layoutRect.left + length, c, pen);
        }
    }

    // region interactivity

    private IAxisInteractivityHelper getInteractivityHelper() {
        // A fresh helper wraps the current calculator on each call, so pixel moves use the latest
        // layout.
        return new AxisInteractivityHelper<ICoordinateCalculator>(calculator);
    }

    @Override
    public final void scroll(float pixels) {
        if (calculator != null) getInteractivityHelper().scroll(visibleRange, pixels);
    }

    /** Zooms unless the new span would fall below the minimal zoom constrain. */
    @Override
    public final void zoomBy(double minFraction, double maxFraction) {
        if (calculator == null || !hasValidRange()) return;
        final double span = visibleRange.getMaxAsDouble() - visibleRange.getMinAsDouble();
        // The fractions add to the span. Example: a span of 100 with 0.1 and 0.1 becomes 120, and
        // with -0.2 and -0.2 it becomes 60.
        final double newSpan = span * (1 + minFraction + maxFraction);
        // The constrain only blocks shrinking. Example: with a constrain of 10, a span of 8 may
        // still grow to 9.6.
        if (newSpan <= 0 || (minimalZoomConstrain != null && newSpan < minimalZoomConstrain && newSpan < span)) return;
        getInteractivityHelper().zoomBy(visibleRange, minFraction, maxFraction);
    }

    @Override
    public final void clipVisibleRange(ClipMode clipMode) {
        final IRange<Double> limit = getMaximumRange();
        // The limit includes growBy, so clipping keeps the padded extents reachable.
        if (calculator != null && limit.getIsDefined() && visibleRange.getIsDefined()) {
            getInteractivityHelper().clipRange(visibleRange, limit, clipMode);
        }
    }

    // endregion
}
