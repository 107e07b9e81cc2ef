/*
 * Holds what every XY series shares: the data series, the axis ids, visibility, the stroke style
 * and the link to the parent surface. The surface calls attachTo and detach, and while attached,
 * data changes and setters ask the surface to redraw through invalidateElement. Each draw clears
 * renderPassData, converts the chosen indexes to x pixels, and has the subclass add y pixels for
 * each index through fillRenderPassData. It then hands the filled data to internalDraw. hitTest
 * reads the same renderPassData afterwards, so it sees the pixels of the last drawn pass.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.ISeriesInfoProvider;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

import java.util.List;

/**
 * Shared series behaviour. Each pass turns the points in and just around the visible x window into
 * pixels (renderPassData), which the subclass draws and hit tests use afterwards.
 */
public abstract class BaseRenderableSeries implements IRenderableSeries {
    /**
     * Passed to both smart properties below, so each is built with a callback tied to this series.
     */
    private final InvalidateRenderableSeriesCallback invalidateCallback = new InvalidateRenderableSeriesCallback(this);
    private final SmartPropertyBoolean isVisible = new SmartPropertyBoolean(invalidateCallback, true);
    private final SmartProperty<PenStyle> strokeStyle = new SmartProperty<PenStyle>(invalidateCallback, new SolidPenStyle(0xffc6e6ff, true, 2f, null));
    /**
     * One Runnable instance is kept, so the listener removed in setDataSeries and detach is the
     * same object that was added.
     */
    private final Runnable dataChanged = this::invalidateElement;

    /**
     * Pixel buffers for each pass, refilled by draw and read by internalDraw and hitTest;
     * subclasses pass in their own concrete type and cast it back.
     */
    protected final XyRenderPassData renderPassData;
    private IDataSeries<?, ?> dataSeries;
    /**
     * Final and set here, so getXAxisId always returns DEFAULT_AXIS_ID.
     */
    private final String xAxisId = IAxis.DEFAULT_AXIS_ID;
    private String yAxisId = IAxis.DEFAULT_AXIS_ID;
    private boolean clipToBounds;
    private ISeriesInfoProvider seriesInfoProvider;
    private IxveVioSurface surface;

    protected BaseRenderableSeries(XyRenderPassData renderPassData, ISeriesInfoProvider defaultSeriesInfoProvider) {
        this.renderPassData = renderPassData;
        setSeriesInfoProvider(defaultSeriesInfoProvider);
    }

    // region properties

    @Override
    public final IDataSeries<?, ?> getDataSeries() {
        return dataSeries;
    }

    public void setDataSeries(IDataSeries<?, ?> dataSeries) {
        // The change listener sits on a data series only while this series has a surface: the old
        // series loses it here, and a series set before attaching gets it in attachTo.
        if (this.dataSeries != null && surface != null) this.dataSeries.removeChangeListener(dataChanged);
        this.dataSeries = dataSeries;
        if (dataSeries != null && surface != null) dataSeries.addChangeListener(dataChanged);
        // Runs even when the new series is null, so the old data is redrawn away; it does nothing
        // while detached.
        invalidateElement();
    }

    @Override
    public final boolean getIsVisible() {
        return isVisible.getValue();
    }

    @Override
    public final void setIsVisible(boolean visible) {
        isVisible.setStrongValue(visible);
    }

    @Override
    public final PenStyle getStrokeStyle() {
        return strokeStyle.getValue();
    }

    public final void setStrokeStyle(PenStyle style) {
        strokeStyle.setStrongValue(style);
    }

    @Override
    public final String getXAxisId() {
        return xAxisId;
    }

    @Override
    public final String getYAxisId() {
        return yAxisId;
    }

    public final void setYAxisId(String yAxisId) {
        this.yAxisId = yAxisId;
    }

    /** Series are always drawn inside the plot area; the flag is kept as set. */
    public final void setClipToBounds(boolean clipToBounds) {
        this.clipToBounds = clipToBounds;
    }

    @Override
    public final ISeriesInfoProvider getSeriesInfoProvider() {
        return seriesInfoProvider;
    }

    public final void setSeriesInfoProvider(ISeriesInfoProvider provider) {
        this.seriesInfoProvider = provider;
        // provider must not be null, since attachTo is called on it; the constructor passes the
        // subclass's default provider here.
        provider.attachTo(this);
    }

    @Override
    public final IRange<Double> getXRange() {
        // Stays NaN, NaN without a data series; otherwise the data series fills in the min and max
        // pair.
        final double[] minMax = {Double.NaN, Double.NaN};
        if (dataSeries != null) dataSeries.getXRange(minMax);
        return new DoubleRange(minMax[0], minMax[1]);
    }

    @Override
    public final IxveVioSurface getParentSurface() {
        return surface;
    }

    @Override
    public final boolean isAttached() {
        return surface != null;
    }

    @Override
    public final IAxis getYAxis() {
        // Null when detached or when no Y axis has this id, since getAxisById returns null on no
        // match.
        return surface != null ? surface.getYAxes().getAxisById(yAxisId) : null;
    }

    // endregion

    @Override
    public void attachTo(IxveVioSurface surface) {
        this.surface = surface;
        if (dataSeries != null) dataSeries.addChangeListener(dataChanged);
    }

    @Override
    public void detach() {
        if (dataSeries != null) dataSeries.removeChangeListener(dataChanged);
        surface = null;
    }

    @Override
    public final void invalidateElement() {
        if (surface != null) surface.invalidateElement();
    }

    @Override
    public final void draw(IRenderContext2D renderContext, IAssetManager2D assetManager, ICoordinateCalculator xCalc, ICoordinateCalculator yCalc) {
        final XyRenderPassData data = renderPassData;
        // Cleared first, so an empty series leaves no pixels from the previous pass for hitTest.
        data.clear();
        // Both calculators are stored for subclasses; getBarWidth and column drawing read them
        // from the pass data.
        data.xCoordCalc = xCalc;
        data.yCoordCalc = yCalc;
        final int count = dataSeries != null ? dataSeries.getCount() : 0;
        if (count == 0) return;
        int start = 0, end = count - 1;
        // On a category axis the calculator's range is in bar indexes, so only the bars around it
        // are converted: a visible range of 10.4 .. 20.6 over 100 bars gives start 9 and end 22.
        // Other axes convert every point. If the range lies past the data, start exceeds end and
        // nothing is drawn.
        if (xCalc.isCategoryAxisCalculator()) {
            // One extra bar on each side lets lines run to the plot edges.
            start = (int) Math.max(0, Math.floor(xCalc.getMinAsDouble()) - 1);
            end = (int) Math.min(end, Math.ceil(xCalc.getMaxAsDouble()) + 1);
        }
        final List<? extends Comparable> xValues = dataSeries.getXValues();
        for (int i = start; i <= end; i++) {
            // Category axes place point i at its index, other axes at its x value as a double;
            // fillRenderPassData must add the y entries for the same i, so the lists for each
            // point stay in step.
            data.xCoords.add(xCalc.getCoordinate(xCalc.isCategoryAxisCalculator() ? i : ComparableUtil.toDouble(xValues.get(i))));
            data.indices.add(i);
            fillRenderPassData(i, yCalc);
        }
        // internalDraw is only reached with at least one point.
        if (data.pointsCount() > 0) internalDraw(renderContext, assetManager, data);
    }

    /** Adds the y pixels of data index i to the render pass data. */
    protected abstract void fillRenderPassData(int index, ICoordinateCalculator yCalc);

    protected abstract void internalDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, XyRenderPassData data);

    protected static float toCoordinate(ICoordinateCalculator calc, Comparable value) {
        return calc.getCoordinate(ComparableUtil.toDouble(value));
    }

    /** Pixel width of one bar times fraction; at least 1 pixel. */
    protected static float getBarWidth(XyRenderPassData data, float fraction) {
        final ICoordinateCalculator xCalc = data.xCoordCalc;
        // The step is the average spacing of the drawn x pixels: 4 points from 100 to 400 give 300
        // / 3 = 100 px, and fraction 0.7 gives 70. A single point falls back to the pixel distance
        // between data values 0 and 1, which is one bar on a category axis.
        final float step = data.pointsCount() > 1
                ? Math.abs(data.xCoords.get(data.pointsCount() - 1) - data.xCoords.get(0)) / (data.pointsCount() - 1)
                : Math.abs(xCalc.getCoordinate(1) - xCalc.getCoordinate(0));
        return Math.max(1f, step * fraction);
    }

    @Override
    public void hitTest(HitTestInfo info, float x, float y) {
        // Works on renderPassData from the last draw, in its pixel coordinates.
        HitTestProvider.verticalSliceHitTest(info, this, renderPassData, x);
    }
}
