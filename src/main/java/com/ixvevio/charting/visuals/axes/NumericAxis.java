package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.numerics.labelProviders.NumericLabelProvider;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

import java.util.List;

/**
 * Linear value axis. As a Y axis its data range is the y extent of its visible series within the
 * x axis's visible window; as an X axis, the extent of the x values.
 */
public class NumericAxis extends AxisBase {
    private String textFormatting;

    public NumericAxis() {
        super(new NumericLabelProvider());
    }

    @Override
    public final String getTextFormatting() {
        return textFormatting;
    }

    public final void setTextFormatting(String textFormatting) {
        this.textFormatting = textFormatting;
        if (getParentSurface() != null) getParentSurface().invalidateElement();
    }

    @Override
    public final boolean isCategoryAxis() {
        return false;
    }

    @Override
    protected IRange<Double> getDataRange() {
        final double[] minMax = {Double.NaN, Double.NaN};
        if (getParentSurface() != null) {
            final List<IRenderableSeries> seriesList = getParentSurface().getRenderableSeries();
            for (IRenderableSeries series : seriesList) {
                final IDataSeries<?, ?> data = series.getDataSeries();
                if (data == null || !series.getIsVisible() || data.getCount() == 0) continue;
                if (isXAxis() && getAxisId().equals(series.getXAxisId())) {
                    data.getXRange(minMax);
                } else if (!isXAxis() && getAxisId().equals(series.getYAxisId())) {
                    final IAxis xAxis = getParentSurface().getXAxes().getAxisById(series.getXAxisId());
                    int start = 0, end = data.getCount() - 1;
                    // On a category x axis the visible range is in bar indexes, so only the visible bars count.
                    if (xAxis != null && xAxis.isCategoryAxis() && xAxis.getVisibleRange().getIsDefined()) {
                        start = (int) Math.max(start, Math.floor(xAxis.getVisibleRange().getMinAsDouble()));
                        end = (int) Math.min(end, Math.ceil(xAxis.getVisibleRange().getMaxAsDouble()));
                    } else if (xAxis != null && xAxis.getVisibleRange().getIsDefined()) {
                        // On a numeric x axis only the points whose x (ascending in a series) lies in the visible range count.
                        final List<? extends Comparable> x = data.getXValues();
                        while (start <= end && ComparableUtil.toDouble(x.get(start)) < xAxis.getVisibleRange().getMinAsDouble()) start++;
                        while (end >= start && ComparableUtil.toDouble(x.get(end)) > xAxis.getVisibleRange().getMaxAsDouble()) end--;
                    }
                    if (start <= end) data.getYRange(start, end, minMax);
                }
            }
        }
        return new DoubleRange(minMax[0], minMax[1]);
    }
}
