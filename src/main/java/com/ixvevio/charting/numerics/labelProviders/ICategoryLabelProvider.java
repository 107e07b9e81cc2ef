package com.ixvevio.charting.numerics.labelProviders;

/**
 * Label provider of a category axis, whose axis values are data point indexes.
 */
public interface ICategoryLabelProvider extends ILabelProvider {
    /** The x value of the data point at index; extrapolated beyond the data; null without data. */
    Comparable transformIndexToData(int index);
}
