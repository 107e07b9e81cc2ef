package com.ixvevio.core.observable;

import java.util.ArrayList;
import java.util.List;

/**
 * What changed in an ObservableCollection. The collection reuses one instance and clears it after
 * every notification.
 */
public final class CollectionChangedEventArgs<E> {
    public enum Action { Add, Remove, Replace, Reset }

    public Action action;
    public int newStartingIndex = -1;
    public int oldStartingIndex = -1;

    private final List<E> newItems = new ArrayList<E>();
    private final List<E> oldItems = new ArrayList<E>();

    public List<E> getNewItems() {
        return newItems;
    }

    public List<E> getOldItems() {
        return oldItems;
    }

    void clear() {
        action = null;
        newStartingIndex = -1;
        oldStartingIndex = -1;
        newItems.clear();
        oldItems.clear();
    }
}
