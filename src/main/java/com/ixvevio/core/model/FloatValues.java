/*
 * An append-only float buffer that holds per-pass pixel coordinates; clear keeps the array for
 * reuse.
 */
package com.ixvevio.core.model;

import java.util.Arrays;

/**
 * Growable float array; only the first size() items are in use.
 */
public final class FloatValues {
    private float[] items = new float[16];
    private int size;

    public int size() {
        return size;
    }

    public float get(int index) {
        // Only the upper bound is checked; a negative index fails at the array access instead.
        if (index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        return items[index];
    }

    public float[] getItemsArray() {
        // Returns the live backing array, which can be longer than size() and is replaced when the
        // buffer grows.
        return items;
    }

    public void add(float value) {
        ensureCapacity(size + 1);
        items[size++] = value;
    }

    public void add(float[] values) {
        ensureCapacity(size + values.length);
        System.arraycopy(values, 0, items, size, values.length);
        size += values.length;
    }

    public void clear() {
        size = 0;
    }

    private void ensureCapacity(int capacity) {
        if (capacity > items.length) {
            // The buffer at least doubles. With all 16 slots in use, adding one value grows it to
            // 32, and adding 40 at once grows it to 56.
            items = Arrays.copyOf(items, Math.max(capacity, items.length * 2));
        }
    }
}
