package com.ixvevio.core.model;

import java.util.Arrays;

/**
 * Growable double array; only the first size() items are in use.
 */
public final class DoubleValues {
    private double[] items = new double[16];
    private int size;

    public int size() {
        return size;
    }

    public double[] getItemsArray() {
        return items;
    }

    public void add(double value) {
        if (size == items.length) {
            items = Arrays.copyOf(items, items.length * 2);
        }
        items[size++] = value;
    }

    public void clear() {
        size = 0;
    }
}
