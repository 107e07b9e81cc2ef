package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.CategoryDateAxis;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.utility.ComparableUtil;

import java.util.Date;
import java.util.List;

/**
 * Labels of a category date axis: the index the axis holds is turned into the bar's date, and the
 * formatter writes the date.
 */
public class TradeChartAxisLabelProvider implements ICategoryLabelProvider {
    private final ILabelFormatter<CategoryDateAxis> formatter;
    private CategoryDateAxis axis;

    public TradeChartAxisLabelProvider(ILabelFormatter<CategoryDateAxis> formatter) {
        this.formatter = formatter;
    }

    @Override
    public void init(IAxis axis) {
        this.axis = (CategoryDateAxis) axis;
    }

    @Override
    public void update() {
        formatter.update(axis);
    }

    @Override
    public CharSequence formatLabel(Comparable dataValue) {
        final Comparable data = toData(dataValue);
        return data == null ? "" : formatter.formatLabel(data);
    }

    @Override
    public CharSequence formatCursorLabel(Comparable dataValue) {
        final Comparable data = toData(dataValue);
        return data == null ? "" : formatter.formatCursorLabel(data);
    }

    private Comparable toData(Comparable index) {
        return index == null ? null : transformIndexToData((int) Math.round(ComparableUtil.toDouble(index)));
    }

    /**
     * Inside the data this is the bar's x value. Outside it steps on from the first or last bar by
     * the average bar spacing: bars at 0, 60 and 120 s give 180 s for index 3.
     */
    @Override
    public Comparable transformIndexToData(int index) {
        final List<? extends Comparable> values = axis != null ? axis.getCategoryXValues() : null;
        final int count = values != null ? values.size() : 0;
        if (count == 0) {
            return null;
        }
        if (index >= 0 && index < count) {
            return values.get(index);
        }
        final Comparable first = values.get(0);
        if (count == 1) {
            return first;
        }
        final double firstValue = ComparableUtil.toDouble(first);
        final double lastValue = ComparableUtil.toDouble(values.get(count - 1));
        final double step = (lastValue - firstValue) / (count - 1);
        final double value = index < 0 ? firstValue + index * step : lastValue + (index - count + 1) * step;
        return first instanceof Date ? new Date((long) value) : Double.valueOf(value);
    }
}
