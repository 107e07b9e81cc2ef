/*
 * Base for the per-series info that tooltips show. update copies a HitTestInfo result. Only on a
 * valid hit does it read the x value and let the subclass read its own values. The subclasses'
 * formatted getters all share formatYValue.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.graphics.PointF;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;

/**
 * The values of one series at a hit-tested point, for tooltips. Y values are formatted with the
 * cursor labels of the series' y axis.
 */
public abstract class SeriesInfo<T extends IRenderableSeries> {
    public final T renderableSeries;
    public String seriesName;
    public boolean isHit;
    public int dataSeriesIndex = -1;
    public Comparable xValue;
    public final PointF xyCoordinate = new PointF();

    protected SeriesInfo(T renderableSeries) {
        this.renderableSeries = renderableSeries;
    }

    public void update(HitTestInfo hitTestInfo) {
        final IDataSeries<?, ?> data = renderableSeries.getDataSeries();
        seriesName = data != null ? data.getSeriesName() : null;
        // A hit also needs a data series and an index from 0 to count minus 1, so an index that no
        // longer fits the data counts as a miss.
        isHit = hitTestInfo.isHit && data != null && hitTestInfo.dataSeriesIndex >= 0 && hitTestInfo.dataSeriesIndex < data.getCount();
        dataSeriesIndex = hitTestInfo.dataSeriesIndex;
        xyCoordinate.set(hitTestInfo.xCoordinate, hitTestInfo.yCoordinate);
        // On a miss, xValue and the subclass values keep whatever the last hit set.
        if (isHit) {
            xValue = data.getXValues().get(dataSeriesIndex);
            updateValues(dataSeriesIndex);
        }
    }

    /** Reads the series' values at data index. */
    protected abstract void updateValues(int index);

    protected final CharSequence formatYValue(Comparable value) {
        final IAxis yAxis = renderableSeries.getYAxis();
        return yAxis != null ? yAxis.getLabelProvider().formatCursorLabel(value) : String.valueOf(value);
    }
}
