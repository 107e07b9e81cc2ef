/*
 * Callback for collection changes; a handler may throw any exception.
 */
package com.ixvevio.core.observable;

public interface ICollectionObserver<E> {
    void onCollectionChanged(ObservableCollection<E> sender, CollectionChangedEventArgs<E> args) throws Exception;
}
