package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.numerics.labelProviders.ILabelFormatter;
import com.ixvevio.charting.numerics.labelProviders.TradeChartAxisLabelProvider;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

import java.text.DateFormat;
import java.util.List;

/**
 * X axis whose values are bar indexes (0 for the first bar), so gaps in time take no space. Labels
 * turn indexes back into the bars' dates.
 */
public class CategoryDateAxis extends AxisBase {
    /** Until a label provider is set, labels show the bar's short date. */
    public CategoryDateAxis() {
        super(new TradeChartAxisLabelProvider(new ILabelFormatter<CategoryDateAxis>() {
            private final DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT);

            @Override
            public void update(CategoryDateAxis axis) {
            }

            @Override
            public CharSequence formatLabel(Comparable dataValue) {
                return format.format(ComparableUtil.toDate(dataValue));
            }

            @Override
            public CharSequence formatCursorLabel(Comparable dataValue) {
                return formatLabel(dataValue);
            }
        }));
    }

    @Override
    public final boolean isCategoryAxis() {
        return true;
    }

    /** Whole-bar tick spacing: at least one bar. */
    @Override
    protected double getMajorDelta(double min, double max, int maxTickCount) {
        return Math.max(1, Math.round(super.getMajorDelta(min, max, maxTickCount)));
    }

    /** The x values of the first series on this axis that has data; null when none has. */
    public final List<? extends Comparable> getCategoryXValues() {
        if (getParentSurface() == null) return null;
        for (IRenderableSeries series : getParentSurface().getRenderableSeries()) {
            final IDataSeries<?, ?> data = series.getDataSeries();
            if (data != null && data.getCount() > 0 && getAxisId().equals(series.getXAxisId())) {
                return data.getXValues();
            }
        }
        return null;
    }

    /** Indexes 0 .. count - 1 of the longest series on this axis. */
    @Override
    protected IRange<Double> getDataRange() {
        int count = 0;
        if (getParentSurface() != null) {
            for (IRenderableSeries series : getParentSurface().getRenderableSeries()) {
                if (series.getDataSeries() != null && getAxisId().equals(series.getXAxisId())) {
                    count = Math.max(count, series.getDataSeries().getCount());
                }
            }
        }
        return count == 0 ? new DoubleRange() : new DoubleRange(0d, count - 1d);
    }
}
