/*
 * Base of the series types: it holds the x values and the y values in two typed lists built from
 * the class tokens, plus a listener list. Subclasses append in a fixed order: checkSizes, then the
 * stored lists, then onDataSeriesChanged, so listeners run after the data is in place. Range
 * queries fold values into a caller-owned {min, max} pair in which NaN means unset, so several
 * series can widen one pair in turn.
 */
package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.SciList;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class DataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> implements IDataSeries<TX, TY> {
    protected final Class<TX> xType;
    protected final Class<TY> yType;
    protected final ISciList<TX> xValues;
    protected final ISciList<TY> yValues;
    /**
     * Copy-on-write, so a listener that adds or removes listeners while running does not disturb
     * the loop in onDataSeriesChanged.
     */
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<Runnable>();
    private String seriesName;

    protected DataSeries(Class<TX> xType, Class<TY> yType) {
        this.xType = xType;
        this.yType = yType;
        this.xValues = new SciList<TX>(xType);
        this.yValues = new SciList<TY>(yType);
    }

    @Override
    public final String getSeriesName() {
        return seriesName;
    }

    @Override
    public final void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    @Override
    public final int getCount() {
        return xValues.size();
    }

    @Override
    public final ISciList<TX> getXValues() {
        return xValues;
    }

    @Override
    public final ISciList<TY> getYValues() {
        return yValues;
    }

    @Override
    public void clear() {
        xValues.clear();
        yValues.clear();
        onDataSeriesChanged();
    }

    @Override
    public final void getXRange(double[] minMax) {
        // An empty series leaves minMax as it was.
        if (getCount() > 0) {
            accumulate(xValues.getMin(), minMax);
            accumulate(xValues.getMax(), minMax);
        }
    }

    @Override
    public void getYRange(int start, int end, double[] minMax) {
        accumulate(yValues, start, end, minMax);
    }

    protected static void accumulate(List<? extends Comparable> values, int start, int end, double[] minMax) {
        // The end is inclusive: start 0 and end 2 read three values, and the caller keeps both
        // indexes in range.
        for (int i = start; i <= end; i++) {
            accumulate(values.get(i), minMax);
        }
    }

    private static void accumulate(Comparable value, double[] minMax) {
        final double v = ComparableUtil.toDouble(value);
        // NaN data values are skipped, so a gap never widens or resets the range.
        if (Double.isNaN(v)) return;
        // A NaN bound counts as unset and takes the first value: {NaN, NaN} with 5 becomes {5, 5},
        // and then 3 makes it {3, 5}.
        if (Double.isNaN(minMax[0]) || v < minMax[0]) minMax[0] = v;
        if (Double.isNaN(minMax[1]) || v > minMax[1]) minMax[1] = v;
    }

    /** Checks that every list to append holds as many values as the x values to append. */
    protected final void checkSizes(List<?> x, List<?>... lists) {
        for (List<?> list : lists) {
            if (list.size() != x.size()) {
                throw new IllegalArgumentException("Appended value lists differ in length: " + list.size() + " vs " + x.size() + " x values");
            }
        }
    }

    protected final void onDataSeriesChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    @Override
    public final void addChangeListener(Runnable listener) {
        // Adding the same listener twice keeps one entry, so it runs once per change.
        listeners.addIfAbsent(listener);
    }

    @Override
    public final void removeChangeListener(Runnable listener) {
        listeners.remove(listener);
    }
}
