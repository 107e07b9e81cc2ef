/*
 * Extends ArrayList so that insertions, removals, replacements and clearing done through the
 * overridden methods are reported to registered observers. Each of these methods applies the
 * change through ArrayList, then fills a single shared event object with the action, a starting
 * index and the affected items. It notifies observers and empties that object again in a finally
 * block. The observer list is guarded by this object's monitor, but callbacks run outside the
 * lock.
 */
package com.ixvevio.core.observable;

import com.ixvevio.core.utility.IxveVioDebugLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class ObservableCollection<E> extends ArrayList<E> {

	/**
	 * Registered observers without duplicates; read and written only while holding this object's
	 * monitor.
	 */
	private final ArrayList<ICollectionObserver<E>> observers = new ArrayList<ICollectionObserver<E>>();
	/**
	 * One event object is reused for every notification, so observers should read it only during
	 * their callback; each notifying method resets it in a finally block even if notification
	 * throws.
	 */
	private final CollectionChangedEventArgs<E> changeArgs = new CollectionChangedEventArgs<E>();

	public ObservableCollection() {
		super();
	}

	public ObservableCollection(int initialCapacity) {
		super(initialCapacity);
	}

	public ObservableCollection(Collection<? extends E> collection) {
		super(collection);
	}

	@Override
	public void add(int location, E object) {
		super.add(location, object);
		onItemAdded(object, location);
	}

	private void onItemAdded(E object, int location) {
		try {
			changeArgs.action = CollectionChangedEventArgs.Action.Add;
			changeArgs.newStartingIndex = location;
			changeArgs.getNewItems().add(object);
			raiseCollectionChanged(changeArgs);
		} finally {
			changeArgs.clear();
		}
	}

	@Override
	public boolean add(E object) {
		// Index captured before appending: with three items the new one lands at index 3, which
		// becomes newStartingIndex.
		int location = size();
		super.add(object);
		onItemAdded(object, location);
		return true;
	}

	@Override
	public boolean addAll(int location, Collection<? extends E> collection) {
		// ArrayList reports false when the collection is empty, and then no event is raised.
		boolean modified = super.addAll(location, collection);
		if (modified) {
			onItemsAdded(collection, location);
		}
		return modified;
	}

	private void onItemsAdded(Collection<? extends E> collection, int location) {
		try {
			changeArgs.action = CollectionChangedEventArgs.Action.Add;
			changeArgs.newStartingIndex = location;
			// Items are reported in the collection's iteration order: inserting [a, b] at 1 gives
			// newStartingIndex 1 and new items [a, b].
			changeArgs.getNewItems().addAll(collection);
			raiseCollectionChanged(changeArgs);
		} finally {
			changeArgs.clear();
		}
	}

	@Override
	public boolean addAll(Collection<? extends E> collection) {
		int location = size();
		boolean modified = super.addAll(collection);
		if (modified) {
			onItemsAdded(collection, location);
		}
		return modified;
	}

	@Override
	public E remove(int location) {
		E object = super.remove(location);
		onItemRemoved(object, location);
		return object;
	}

	@Override
	public boolean removeAll(Collection<?> collection) {
		// A HashSet copy gives constant-time membership checks; each match goes through
		// remove(Object), so one Remove event is raised per element rather than one bulk event.
		HashSet<Object> set = new HashSet<Object>(collection);
		boolean modified = false;
		for( int i = size() - 1; i >= 0; i-- ) {
			E item = get(i);
			if( set.contains(item) ) {
				modified |= remove(item);
			}
		}
		return modified;
	}

	@Override
	public boolean retainAll(Collection<?> collection) {
		// Same approach as removeAll with the test inverted: elements absent from the collection
		// are removed one by one, each raising its own event.
		HashSet<Object> set = new HashSet<Object>(collection);
		boolean modified = false;
		for( int i = size() - 1; i >= 0; i-- ) {
			E item = get(i);
			if( !set.contains(item) ) {
				modified |= remove(item);
			}
		}
		return modified;
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		try {
			changeArgs.action = CollectionChangedEventArgs.Action.Remove;
			changeArgs.oldStartingIndex = fromIndex;
			List<E> oldItems = changeArgs.getOldItems();
			// Old items are copied before the range is removed: removeRange(2, 5) reports
			// oldStartingIndex 2 and the three items that were at 2, 3 and 4.
			for( int i = fromIndex; i < toIndex; i++ ) {
				oldItems.add(get(i));
			}
			super.removeRange(fromIndex, toIndex);
			raiseCollectionChanged(changeArgs);
		} finally {
			changeArgs.clear();
		}
	}

	private void onItemRemoved(E object, int location) {
		try {
			changeArgs.action = CollectionChangedEventArgs.Action.Remove;
			changeArgs.oldStartingIndex = location;
			changeArgs.getOldItems().add(object);
			raiseCollectionChanged(changeArgs);
		} finally {
			changeArgs.clear();
		}
	}

	@Override
	public boolean remove(Object object) {
		// Delegates to remove(int) so that method raises the event; when the object is absent
		// nothing changes and no event is raised.
		int location = indexOf(object);
		if( location >= 0 ) {
			remove(location);
			return true;
		}
		return false;
	}

	@Override
	public E set(int location, E object) {
		E previousObject = super.set(location, object);
		try {
			changeArgs.action = CollectionChangedEventArgs.Action.Replace;
			// Only oldStartingIndex is set, since the old and new item share that position.
			changeArgs.oldStartingIndex = location;
			changeArgs.getOldItems().add(previousObject);
			changeArgs.getNewItems().add(object);
			raiseCollectionChanged(changeArgs);
		} finally {
			changeArgs.clear();
		}
		return previousObject;
	}

	@Override
	public void clear() {
		try {
			changeArgs.action = CollectionChangedEventArgs.Action.Reset;
			// All items are copied before ArrayList clears them, so Reset carries everything
			// removed; an already empty list still raises Reset, with no old items.
			changeArgs.getOldItems().addAll(this);
			super.clear();
			raiseCollectionChanged(changeArgs);
		} finally {
			changeArgs.clear();
		}
	}

	public final void addObserver(ICollectionObserver<E> observer) {
		if( observer == null ) {
			throw new NullPointerException("observer == null");
		}
		synchronized (this) {
			// Adding an observer that is already registered is ignored, so it still gets one
			// callback per change.
			if( observers.contains(observer) == false ) {
				observers.add(observer);
			}
		}
	}

	public final synchronized void removeObserver(ICollectionObserver<E> observer) {
		observers.remove(observer);
	}

	@SuppressWarnings("unchecked")
	private void raiseCollectionChanged(CollectionChangedEventArgs<E> changeArgs) {
		ICollectionObserver<E>[] array;
		int n;
		// Observers are copied to an array under the lock, so a callback may add or remove
		// observers without disturbing this loop, and the lock is not held while callbacks run.
		synchronized (this) {
			int size = observers.size();
			array = new ICollectionObserver[size];
			observers.toArray(array);
			n = array.length;
		}
		for( int i = 0; i < n; i++ ) {
			try {
				array[i].onCollectionChanged(this, changeArgs);
			} catch (Exception e) {
				// the exception is logged and the remaining observers are not notified
				IxveVioDebugLogger.instance().handleException(e);
				break;
			}
		}
	}
}
