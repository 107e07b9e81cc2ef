package com.ixvevio.data.model;

/**
 * A min..max range of comparable values, readable and writable as doubles. Setters notify the
 * range's change listeners.
 */
public interface IRange<T extends Comparable<T>> {
    T getMin();

    T getMax();

    double getMinAsDouble();

    double getMaxAsDouble();

    /** True when both ends are set, not NaN, and min <= max. */
    boolean getIsDefined();

    IRange<T> setMinMax(T min, T max);

    IRange<T> setMinMaxDouble(double min, double max);

    /** Sets min and max, each clamped into limit. */
    IRange<T> setMinMaxWithLimit(double min, double max, IRange<T> limit);

    /** Copies the ends of other. */
    void set(IRange<T> other);

    /** Narrows this range to its overlap with other; with no overlap it becomes other. */
    IRange<T> clipTo(IRange<T> other);

    /**
     * Widens by fractions of the current span: min moves down by span * minFraction and max up by
     * span * maxFraction. Negative fractions narrow.
     */
    IRange<T> growBy(double minFraction, double maxFraction);

    void addChangeListener(Runnable listener);

    void removeChangeListener(Runnable listener);
}
