/*
 * An append-only int buffer; here it holds the data index of each drawn point, and clear keeps the
 * array.
 */
package com.ixvevio.core.model;

import java.util.Arrays;

/**
 * Growable int array; only the first size() items are in use.
 */
public final class IntegerValues {
    private int[] items = new int[16];
    private int size;

    public int size() {
        return size;
    }

    public int get(int index) {
        if (index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        return items[index];
    }

    public void add(int value) {
        // The array doubles when full, so 17 adds on the initial 16 slots leave room for 32.
        if (size == items.length) {
            items = Arrays.copyOf(items, items.length * 2);
        }
        items[size++] = value;
    }

    public void clear() {
        size = 0;
    }
}
