/*
 * Stores min and max and routes every conversion, comparison and clamp through the IMath given to
 * the constructor, so one implementation serves each value type. All writes end in setMinMax,
 * which notifies listeners only when an end changed by equals. Listeners live in a
 * CopyOnWriteArrayList, so a listener may add or remove listeners while being notified.
 */
package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.IMath;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * IRange on top of an IMath for the value type.
 */
public abstract class RangeBase<T extends Comparable<T>> implements IRange<T> {
    protected final IMath<T> math;
    /**
     * addIfAbsent keeps one entry per listener, and iteration runs over a snapshot of the list.
     */
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<Runnable>();
    private T min, max;

    protected RangeBase(IMath<T> math, T min, T max) {
        this.math = math;
        this.min = min;
        this.max = max;
    }

    @Override
    public final T getMin() {
        return min;
    }

    @Override
    public final T getMax() {
        return max;
    }

    @Override
    public final double getMinAsDouble() {
        // A null end reads as NaN, so an unset range yields NaN doubles.
        return min == null ? Double.NaN : math.toDouble(min);
    }

    @Override
    public final double getMaxAsDouble() {
        return max == null ? Double.NaN : math.toDouble(max);
    }

    @Override
    public boolean getIsDefined() {
        return min != null && max != null && !math.isNan(min) && !math.isNan(max) && math.compare(min, max) <= 0;
    }

    @Override
    public final IRange<T> setMinMax(T newMin, T newMax) {
        // The change is computed before assigning and compared by equals, so an equal but new
        // value does not notify. Listeners run only after both ends are stored, so they see the
        // final pair.
        final boolean changed = !same(min, newMin) || !same(max, newMax);
        min = newMin;
        max = newMax;
        if (changed) {
            for (Runnable listener : listeners) {
                listener.run();
            }
        }
        return this;
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public final IRange<T> setMinMaxDouble(double newMin, double newMax) {
        // Both ends pass through fromDouble, so precision follows the value type.
        return setMinMax(math.fromDouble(newMin), math.fromDouble(newMax));
    }

    @Override
    public final IRange<T> setMinMaxWithLimit(double newMin, double newMax, IRange<T> limit) {
        final double lo = limit.getMinAsDouble();
        final double hi = limit.getMaxAsDouble();
        // Example: with limit [0,10], (-3,15) becomes (0,10), and (12,15) becomes (10,10), since
        // each end is clamped into [lo,hi].
        return setMinMaxDouble(Math.min(Math.max(newMin, lo), hi), Math.max(Math.min(newMax, hi), lo));
    }

    @Override
    public final void set(IRange<T> other) {
        setMinMax(other.getMin(), other.getMax());
    }

    @Override
    public final IRange<T> clipTo(IRange<T> other) {
        // Example: [2,8] clipped to [5,12] gives [5,8]; [2,4] clipped to [5,12] gives newMin 5
        // above newMax 4, so the range becomes [5,12].
        final T newMin = math.max(min, other.getMin());
        final T newMax = math.min(max, other.getMax());
        if (math.compare(newMin, newMax) > 0) {
            return setMinMax(other.getMin(), other.getMax());
        }
        return setMinMax(newMin, newMax);
    }

    @Override
    public final IRange<T> growBy(double minFraction, double maxFraction) {
        final double dMin = getMinAsDouble();
        final double dMax = getMaxAsDouble();
        // Example: [10,20] grown by (0.1, 0.2) has span 10 and becomes [9,22].
        final double span = dMax - dMin;
        return setMinMaxDouble(dMin - span * minFraction, dMax + span * maxFraction);
    }

    @Override
    public final void addChangeListener(Runnable listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public final void removeChangeListener(Runnable listener) {
        listeners.remove(listener);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + min + ", " + max + "}";
    }
}
