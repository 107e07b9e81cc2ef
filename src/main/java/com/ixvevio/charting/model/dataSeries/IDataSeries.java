package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.data.model.ISciList;

/**
 * Data of one series: x values and one or more y value lists of equal length. Change listeners run
 * after every append or clear.
 */
public interface IDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> {
    String getSeriesName();

    void setSeriesName(String seriesName);

    int getCount();

    ISciList<TX> getXValues();

    ISciList<TY> getYValues();

    void clear();

    /** Widens minMax ({min, max}; NaN for unset) to the x values, as doubles. */
    void getXRange(double[] minMax);

    /** Widens minMax to the y values of indexes start..end inclusive; NaN values are skipped. */
    void getYRange(int start, int end, double[] minMax);

    void addChangeListener(Runnable listener);

    void removeChangeListener(Runnable listener);
}
