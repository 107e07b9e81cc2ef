package com.ixvevio.core.utility.objectPooling;

import com.ixvevio.core.common.Factory;
import com.ixvevio.core.framework.ICleanable;

import java.util.ArrayDeque;

/**
 * Reuses instances: get takes a returned one or creates a new one; put clears an item and keeps it.
 */
public final class ObjectPool<T extends ICleanable> {
    private final ArrayDeque<T> items = new ArrayDeque<T>();
    private final Factory<T> factory;

    public ObjectPool(Factory<T> factory) {
        this.factory = factory;
    }

    public synchronized T get() {
        final T item = items.poll();
        return item != null ? item : factory.create();
    }

    public synchronized void put(T item) {
        item.clear();
        items.push(item);
    }
}
