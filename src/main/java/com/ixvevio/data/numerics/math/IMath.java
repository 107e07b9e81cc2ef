package com.ixvevio.data.numerics.math;

/**
 * Arithmetic on the boxed value types the data lists and ranges hold.
 */
public interface IMath<T extends Comparable<T>> {
    T add(T value1, T value2);

    int compare(T value1, T value2);

    T dec(T value);

    T fromDouble(double number);

    T getMaxValue();

    T getMinValue();

    T getZeroValue();

    T inc(T value);

    boolean isNan(T value);

    T max(T value1, T value2);

    T min(T value1, T value2);

    T mult(T value, double factor);

    T mult(T value, int factor);

    T substract(T value1, T value2);

    double toDouble(T value);
}
