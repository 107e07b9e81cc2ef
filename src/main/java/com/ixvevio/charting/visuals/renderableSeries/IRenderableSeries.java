package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.ISeriesInfoProvider;
import com.ixvevio.data.model.IRange;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;

/**
 * A drawn series: how one data series appears on a surface, against the axes its ids name.
 */
public interface IRenderableSeries {
    IDataSeries<?, ?> getDataSeries();

    boolean getIsVisible();

    void setIsVisible(boolean isVisible);

    PenStyle getStrokeStyle();

    String getXAxisId();

    String getYAxisId();

    /** Extent of the x values as doubles. */
    IRange<Double> getXRange();

    ISeriesInfoProvider getSeriesInfoProvider();

    IxveVioSurface getParentSurface();

    boolean isAttached();

    /** The surface's y axis this series is drawn against, or null. */
    IAxis getYAxis();

    void attachTo(IxveVioSurface surface);

    void detach();

    /** Asks the parent surface to redraw. */
    void invalidateElement();

    void draw(IRenderContext2D renderContext, IAssetManager2D assetManager, ICoordinateCalculator xCalc, ICoordinateCalculator yCalc);

    /** Finds the point drawn nearest to pixel x in the last pass and writes it into info. */
    void hitTest(HitTestInfo info, float x, float y);
}
