/*
 * Hosts a 2D chart as an Android view. It owns the axis, series, modifier and annotation
 * collections, attaches each item to itself when it is added and detaches it when it is removed,
 * and asks for a redraw after every change. Each draw passes through the render surface into
 * drawChart, which first lays out the axes and the plot area and then paints in a fixed order, so
 * later layers sit on top of earlier ones. Touch events go to the registered dispatchers, and
 * modifiers are subscribed to the motion event manager as they join. Nested
 * suspendUpdates/resumeUpdates calls hold back redraws until the outermost resume.
 */
package com.ixvevio.charting.visuals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixvevio.charting.modifiers.IChartModifier;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.axes.AxisCollection;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.layout.ModifierSurface;
import com.ixvevio.charting.visuals.rendering.IRenderSurface;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.synchronization.IxveVioVerticalGroup;
import com.ixvevio.core.common.Action1;
import com.ixvevio.core.common.Action2;
import com.ixvevio.core.framework.ISuspendable;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.utility.touch.IMotionEventDispatcher;
import com.ixvevio.core.utility.touch.IPublishMotionEvents;
import com.ixvevio.core.utility.touch.MotionEventManager;
import com.ixvevio.drawing.canvas.RenderSurface;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A 2D chart: X axes along the bottom of the plot area, Y axes on its right, series and
 * annotations in it, modifiers handling touch. Each draw lays out the axes, then draws grid lines,
 * series, axes, annotations and modifier visuals through the render surface.
 */
public class IxveVioSurface extends FrameLayout implements IPublishMotionEvents, ISuspendable {
    private static final int BACKGROUND_COLOR = 0xff1c1f24;

    /**
     * X axes stack downward below the plot in list order, and Y axes stack rightward from the
     * plot's right edge in list order.
     */
    private final AxisCollection xAxes = new AxisCollection();
    private final AxisCollection yAxes = new AxisCollection();
    private final ObservableCollection<IRenderableSeries> renderableSeries = new ObservableCollection<IRenderableSeries>();
    private final ObservableCollection<IChartModifier> chartModifiers = new ObservableCollection<IChartModifier>();
    private final ObservableCollection<IAnnotation> annotations = new ObservableCollection<IAnnotation>();

    /**
     * Routes touch to modifiers. The chartModifiers observer subscribes and unsubscribes them
     * here.
     */
    private final MotionEventManager motionEventManager = new MotionEventManager();
    /**
     * Every touch event reaches each of these; see onTouchEvent.
     */
    private final List<IMotionEventDispatcher> dispatchers = new ArrayList<IMotionEventDispatcher>();
    /**
     * layoutAxes rewrites this in place on each draw. getPlotRect hands out this same object, so
     * callers see later layouts.
     */
    private final Rect plotRect = new Rect();
    /**
     * Built once, so every draw passes the same action instance to the render surface.
     */
    private final Action2<IRenderContext2D, IAssetManager2D> drawAction = this::drawChart;

    private ModifierSurface modifierSurface;
    private IRenderSurface renderSurface = new RenderSurface();
    private IxveVioVerticalGroup verticalGroup;
    /**
     * Depth of nested suspendUpdates calls. Redraws are posted only when it is zero.
     */
    private int suspendCount;

    public IxveVioSurface(Context context) {
        super(context);
        init(context);
    }

    public IxveVioSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // A FrameLayout skips onDraw by default, and without this call the chart would never draw.
        setWillNotDraw(false);
        // A background set from attributes is kept, and only an unset one gets the default colour.
        if (getBackground() == null) {
            setBackgroundColor(BACKGROUND_COLOR);
        }
        // The modifier overlay is a full-size child, so it covers the whole chart.
        modifierSurface = new ModifierSurface(context);
        addView(modifierSurface, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        observe(xAxes, axis -> axis.attachTo(this, true), IAxis::detach);
        observe(yAxes, axis -> axis.attachTo(this, false), IAxis::detach);
        observe(renderableSeries, series -> series.attachTo(this), IRenderableSeries::detach);
        // A modifier is attached before it is subscribed for touch and unsubscribed before it is
        // detached, so it stays attached for as long as it is subscribed.
        observe(chartModifiers, modifier -> {
            modifier.attachTo(this);
            motionEventManager.subscribe(this, modifier);
        }, modifier -> {
            motionEventManager.unsubscribe(modifier);
            modifier.detach();
        });
        // A removed annotation that is still listed further on stays attached.
        observe(annotations, annotation -> annotation.attachTo(this), annotation -> {
            if (!annotations.contains(annotation)) annotation.detach();
        });

        // The licence decides whether the unlicensed watermark goes on the overlay.
        new IxveVioSurfaceLicenseProvider().validate(this);
    }

    /**
     * Old items are detached before new ones are attached, so an item that one change both removes
     * and adds ends up attached. Each change then asks for a single redraw.
     */
    private <E> void observe(ObservableCollection<E> collection, Action1<E> attach, Action1<E> detach) {
        collection.addObserver((sender, args) -> {
            for (E item : args.getOldItems()) detach.execute(item);
            for (E item : args.getNewItems()) attach.execute(item);
            invalidateElement();
        });
    }

    // region collections and properties

    public final AxisCollection getXAxes() {
        return xAxes;
    }

    public final AxisCollection getYAxes() {
        return yAxes;
    }

    public final ObservableCollection<IRenderableSeries> getRenderableSeries() {
        return renderableSeries;
    }

    public final ObservableCollection<IChartModifier> getChartModifiers() {
        return chartModifiers;
    }

    public final ObservableCollection<IAnnotation> getAnnotations() {
        return annotations;
    }

    public final ModifierSurface getModifierSurface() {
        return modifierSurface;
    }

    /** The plot area of the last draw, in view pixels. */
    public final Rect getPlotRect() {
        return plotRect;
    }

    /** Where the chart draws; null draws nothing. */
    public final void setRenderSurface(IRenderSurface renderSurface) {
        this.renderSurface = renderSurface;
        invalidateElement();
    }

    public final void setVerticalGroup(IxveVioVerticalGroup verticalGroup) {
        this.verticalGroup = verticalGroup;
    }

    // endregion

    /** Fits every X axis to its data, then every Y axis to the data now in view. */
    public final void zoomExtents() {
        for (IAxis axis : xAxes) axis.zoomExtents();
        for (IAxis axis : yAxes) axis.zoomExtents();
    }

    /** Redraws soon, unless updates are suspended; then the redraw comes on resume. */
    public final void invalidateElement() {
        // postInvalidate may be called off the UI thread and schedules onDraw.
        if (suspendCount == 0) postInvalidate();
    }

    @Override
    public final void suspendUpdates() {
        suspendCount++;
    }

    @Override
    public final void resumeUpdates() {
        // Extra resumes at zero are ignored rather than driving the count negative, and only the
        // outermost resume redraws. Example: suspend, suspend, resume leaves the count at 1 and
        // draws nothing; the next resume reaches 0 and redraws.
        if (suspendCount > 0 && --suspendCount == 0) invalidateElement();
    }

    // region touch

    @Override
    public final void addMotionEventDispatcher(IMotionEventDispatcher dispatcher) {
        dispatchers.add(dispatcher);
    }

    @Override
    public final void removeMotionEventDispatcher(IMotionEventDispatcher dispatcher) {
        dispatchers.remove(dispatcher);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        // Iterating a copy lets a dispatcher add or remove dispatchers during delivery. The
        // non-short-circuit |= gives every dispatcher the event even after one has handled it.
        for (IMotionEventDispatcher dispatcher : new ArrayList<IMotionEventDispatcher>(dispatchers)) {
            handled |= dispatcher.onTouchEvent(event);
        }
        // With modifiers present the whole gesture is taken, so they see the moves after the down.
        return handled || !dispatchers.isEmpty() || super.onTouchEvent(event);
    }

    // endregion

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero width or height means there is no layout yet, and skipping avoids laying out axes
        // with no room.
        if (renderSurface != null && getWidth() > 0 && getHeight() > 0) {
            renderSurface.onDraw(canvas, drawAction);
        }
    }

    private void drawChart(IRenderContext2D renderContext, IAssetManager2D assetManager) {
        // Layout comes first because the grid, series and annotations below all read plotRect and
        // the calculators it sets.
        layoutAxes();

        // Save/restore limits the plot clip to grid lines and series, so the axes and overlays
        // drawn afterwards can reach outside the plot.
        renderContext.save();
        renderContext.setClipRect(plotRect.left, plotRect.top, plotRect.right, plotRect.bottom);
        for (IAxis axis : xAxes) axis.drawGridLines(renderContext, assetManager, plotRect);
        for (IAxis axis : yAxes) axis.drawGridLines(renderContext, assetManager, plotRect);
        for (IRenderableSeries series : renderableSeries) {
            // A series is skipped when either of its axes is missing or has no calculator. For
            // AxisBase, the calculator is missing when there is no valid range or the axis has a
            // length of 1 px or less.
            final IAxis xAxis = xAxes.getAxisById(series.getXAxisId());
            final IAxis yAxis = yAxes.getAxisById(series.getYAxisId());
            final ICoordinateCalculator xCalc = xAxis != null ? xAxis.getCurrentCoordinateCalculator() : null;
            final ICoordinateCalculator yCalc = yAxis != null ? yAxis.getCurrentCoordinateCalculator() : null;
            if (series.getIsVisible() && xCalc != null && yCalc != null) {
                series.draw(renderContext, assetManager, xCalc, yCalc);
            }
        }
        renderContext.restore();

        for (IAxis axis : xAxes) axis.draw(renderContext, assetManager);
        for (IAxis axis : yAxes) axis.draw(renderContext, assetManager);
        // An annotation added more than once is drawn once.
        final IdentityHashMap<IAnnotation, Boolean> drawn = new IdentityHashMap<IAnnotation, Boolean>();
        for (IAnnotation annotation : annotations) {
            if (drawn.put(annotation, Boolean.TRUE) == null) annotation.onDraw(renderContext, assetManager);
        }
        for (IChartModifier modifier : chartModifiers) {
            // A disabled modifier draws nothing but stays subscribed for touch, since only removal
            // unsubscribes it.
            if (modifier.getIsEnabled()) modifier.onDraw(renderContext, assetManager);
        }
    }

    /**
     * Sizes the axes and the plot area. X axes are measured first for their height; Y axes then
     * for their width over the plot height (as wide as the group's widest, when grouped); last the
     * X axes get their ticks for the final plot width.
     */
    private void layoutAxes() {
        final int width = getWidth(), height = getHeight();
        // X ranges are settled before any Y axis updates its range or is measured.
        for (IAxis axis : xAxes) axis.updateAutoRange();
        int xAxesHeight = 0;
        for (IAxis axis : xAxes) xAxesHeight += axis.measure(width);
        // At least 1 px so the plot never collapses. Example: a height of 30 with X axes 40 tall
        // gives 1, and each Y axis then gets a null calculator, since layout needs a length above
        // 1.
        final int plotHeight = Math.max(1, height - xAxesHeight);

        final int[] yWidths = new int[yAxes.size()];
        int yAxesWidth = 0;
        for (int i = 0; i < yWidths.length; i++) {
            yAxes.get(i).updateAutoRange();
            yWidths[i] = yAxes.get(i).measure(plotHeight);
            yAxesWidth += yWidths[i];
        }
        // The group may return more than the sum. The plot then shrinks by that amount, but each Y
        // axis keeps its own width, leaving the rest empty at the right edge. Example: width 1000,
        // Y widths 60 and 40, group width 120 give a plot of 0..880 and axes at 880..940 and
        // 940..980.
        if (verticalGroup != null) {
            yAxesWidth = verticalGroup.getSyncedAxisWidth(this, yAxesWidth);
        }
        plotRect.set(0, 0, Math.max(1, width - yAxesWidth), plotHeight);

        int top = plotRect.bottom;
        // X axes are measured again over the final plot width, which replaces the ticks and labels
        // from the first pass over the full view width.
        for (IAxis axis : xAxes) {
            final int thickness = axis.measure(plotRect.width());
            axis.layout(new Rect(plotRect.left, top, plotRect.right, top + thickness), plotRect);
            top += thickness;
        }
        int left = plotRect.right;
        for (int i = 0; i < yWidths.length; i++) {
            // Y axes use the widths measured over plotHeight and are placed one after another from
            // the plot's right edge.
            yAxes.get(i).layout(new Rect(left, plotRect.top, left + yWidths[i], plotRect.bottom), plotRect);
            left += yWidths[i];
        }
    }
}
