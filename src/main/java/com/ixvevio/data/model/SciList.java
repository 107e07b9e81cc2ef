package com.ixvevio.data.model;

import android.os.Parcel;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.numerics.math.GenericMathFactory;
import com.ixvevio.data.numerics.math.IMath;

import java.util.ArrayList;

import unnamed.ItemVisitor;

/**
 * ISciList backed by an ArrayList. Min and max follow the element type's math: for doubles a NaN
 * item is skipped, so {1, NaN, 3} has min 1 and max 3.
 */
public class SciList<T extends Comparable<T>> extends ArrayList<T> implements ISciList<T> {
    private final IMath<T> math;

    public SciList(Class<T> type) {
        this.math = GenericMathFactory.create(type);
    }

    @Override
    public boolean appendAllItems(Iterable<T> iterable) {
        boolean changed = false;
        for (T item : iterable) {
            changed |= add(item);
        }
        return changed;
    }

    /**
     * Replaces the contents of both buffers: each item as a double, and its index.
     */
    @Override
    public void fillValues(DoubleValues doubleValues, IntegerValues integerValues) {
        doubleValues.clear();
        integerValues.clear();
        for (int i = 0, n = size(); i < n; i++) {
            doubleValues.add(math.toDouble(get(i)));
            integerValues.add(i);
        }
    }

    @Override
    public void forEach(ItemVisitor<T> visitor) {
        forEachInRange(0, size(), visitor);
    }

    /** Visits items from startIndex (inclusive) to endIndex (exclusive). */
    @Override
    public void forEachInRange(int startIndex, int endIndex, ItemVisitor<T> visitor) {
        for (int i = startIndex; i < endIndex; i++) {
            visitor.visit(get(i), i);
        }
    }

    @Override
    public void forEachInRangeBatch(int startIndex, int endIndex, ItemVisitor<T> visitor) {
        forEachInRange(startIndex, endIndex, visitor);
    }

    /** Largest item; null for an empty list. */
    @Override
    public T getMax() {
        T result = null;
        for (int i = 0, n = size(); i < n; i++) {
            result = result == null ? get(i) : math.max(result, get(i));
        }
        return result;
    }

    /** Smallest item; null for an empty list. */
    @Override
    public T getMin() {
        T result = null;
        for (int i = 0, n = size(); i < n; i++) {
            result = result == null ? get(i) : math.min(result, get(i));
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this);
    }
}
