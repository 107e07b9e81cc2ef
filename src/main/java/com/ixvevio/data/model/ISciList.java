package com.ixvevio.data.model;

import android.os.Parcelable;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

import java.util.List;

import unnamed.ItemVisitor;

/**
 * Elements are Comparable, so getMin and getMax are defined for every element type. The list is
 * also Parcelable.
 */
public interface ISciList<T extends Comparable<T>> extends Parcelable, List<T> {
    boolean appendAllItems(Iterable<T> iterable);

    void fillValues(DoubleValues doubleValues, IntegerValues integerValues);

    void forEach(ItemVisitor<T> visitor);

    void forEachInRange(int startIndex, int endIndex, ItemVisitor<T> visitor);

    void forEachInRangeBatch(int startIndex, int endIndex, ItemVisitor<T> visitor);

    T getMax();

    T getMin();
}
