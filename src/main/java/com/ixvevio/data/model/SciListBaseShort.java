/*
 * Implements the shared part of a list of short values kept unboxed in a short[] with a separate
 * size count, exposed through boxed Short list methods. Public methods check their arguments
 * (non-null, index in [0, size), ShortValues type). They then turn boxed input into short[]
 * through unboxArray or unboxCollection and hand it to abstract Internal methods, which subclasses
 * implement to change the storage. Subclasses share the items, size and version fields, and the
 * inner iterator compares version to detect changes made outside it. Parcel support writes and
 * reads size, array length and the elements as ints, in a fixed order.
 */
package com.ixvevio.data.model;

import android.os.Parcel;
import android.support.annotation.NonNull;

import com.ixvevio.core.model.IValues;
import com.ixvevio.core.model.ShortValues;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.IterableUtil;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

abstract class SciListBaseShort implements ISciListShort {

    /**
     * Message used by all three addRange and setRange overloads that take an IValues, when the
     * argument is not a ShortValues.
     */
    private static final String WRONG_VALUES_TYPE_MESSAGE = "Values should be of type ShortValues";

    /**
     * Always Short.class; passed to IterableUtil.toArray so that iterables which are not
     * collections become a Short[] before unboxing.
     */
    protected final Class<Short> itemsClass;

    /**
     * Change counter compared by SciListIterator; within this class only the iterator's remove()
     * bumps it. It is not written by writeToParcel.
     */
    protected transient int version;
    /**
     * Backing storage whose length is the capacity and may exceed size; only indices below size
     * count as list elements, since validateIndex checks against size.
     */
    protected short[] items;
    protected int size;

    protected SciListBaseShort(final int initialCapacity) {
        // A negative capacity is rejected before allocation; zero is allowed and yields an empty
        // array.
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("capacity < 0");
        }
        // Goes through createCollection so that a subclass override controls the allocation.
        items = this.createCollection(initialCapacity);
        itemsClass = Short.class;
    }

    /**
     * Reads in the order writeToParcel writes: size, then array length, then the elements as an
     * int array. For example, a list with size 3 and capacity 10 arrives as 3, 10 and ten ints.
     */
    SciListBaseShort(final Parcel in) {
        size = in.readInt();
        int itemsCount = in.readInt();
        items = createCollection(itemsCount);
        int[] tempItems = new int[itemsCount];
        in.readIntArray(tempItems);

        // Each element was widened from short when written, so the cast back narrows it without
        // loss.
        for (int i = 0; i < itemsCount; i++) {
            items[i] = (short)tempItems[i];
        }

        itemsClass = Short.class;
    }

    /**
     * Copies a Short[] into a new short[] of equal length; a null element throws
     * NullPointerException during unboxing.
     */
    private short[] unboxArray(final Short[] source) {
        Guard.notNull(source, "array");
        short[] result = new short[source.length];
        int i = 0;
        for (Short item : source) {
            result[i++] = item;
        }
        return result;
    }

    /**
     * Like unboxArray, but sizes the result from collection.size() through createCollection and
     * fills it in iteration order.
     */
    private short[] unboxCollection(final Collection<? extends Short> collection) {
        Guard.notNull(collection, "collection");
        short[] result = this.createCollection(collection.size());
        int i = 0;
        for (Short item : collection) {
            result[i++] = item;
        }
        return result;
    }

    /**
     * Accepts only 0 <= index < size and throws ArrayIndexOutOfBoundsException otherwise; every
     * positional argument goes through it, insert positions included.
     */
    private void validateIndex(int index) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    /**
     * Subclass hooks that perform the storage change after the public methods have validated and
     * unboxed the input; count says how many leading entries of array to use.
     */
    protected abstract boolean addArrayInternal(short[] array, int count);

    protected abstract boolean addArrayInternal(int index, short[] array, int count);

    protected abstract boolean addInternal(short value);

    protected abstract boolean addInternal(int index, short value);

    protected abstract short getInternal(int index);

    protected abstract void removeRangeInternal(int index, int count);

    protected abstract short setInternal(int index, short value);

    protected abstract void setRangeInternal(int index, short[] items, int count);

    @Override
    public void add(int index, Short object) {
        // The null check runs before the index check, so a null object fails with the Guard error
        // even when the index is also bad.
        Guard.notNull(object, "object");
        validateIndex(index);
        addInternal(index, object);
    }

    @Override
    public boolean add(Short object) {
        Guard.notNull(object, "object");
        return addInternal(object);
    }

    @Override
    public boolean addAll(int index, Collection<? extends Short> collection) {
        // The index is checked before the collection is copied; the unboxed copy is then inserted
        // as a whole.
        validateIndex(index);
        final short[] array = unboxCollection(collection);
        return addArrayInternal(index, array, array.length);
    }

    @Override
    public boolean addAll(Collection<? extends Short> collection) {
        final short[] array = unboxCollection(collection);
        return addArrayInternal(array, array.length);
    }

    @Override
    public boolean addRange(int index, IValues<Short> values) {
        validateIndex(index);
        // Only ShortValues is accepted. Its array is passed with size() as the count, so
        // addArrayInternal is told how many leading entries to take.
        if (!(values instanceof ShortValues)) {
            throw new IllegalArgumentException(WRONG_VALUES_TYPE_MESSAGE);
        }
        final ShortValues shortValues = (ShortValues)values;
        return addArrayInternal(index, shortValues.getItemsArray(), shortValues.size());
    }

    @Override
    public boolean addRange(int index, Iterable<Short> iterable) {
        validateIndex(index);
        Guard.notNull(iterable, "iterable");
        // Collections take the addAll path; other iterables are first gathered into a Short[] by
        // IterableUtil.toArray and then unboxed.
        if (iterable instanceof Collection) {
            return addAll(index, (Collection<Short>)iterable);
        }
        short[] array = unboxArray(IterableUtil.toArray(iterable, itemsClass));
        return addArrayInternal(index, array, array.length);
    }

    @Override
    public boolean addRange(int index, Short[] array) {
        validateIndex(index);
        final short[] unboxedArray = unboxArray(array);
        return addArrayInternal(index, unboxedArray, array.length);
    }

    @Override
    public boolean addRange(IValues<Short> values) {
        if (!(values instanceof ShortValues)) {
            throw new IllegalArgumentException(WRONG_VALUES_TYPE_MESSAGE);
        }
        final ShortValues shortValues = (ShortValues)values;
        return addArrayInternal(shortValues.getItemsArray(), shortValues.size());
    }

    @Override
    public boolean addRange(Iterable<Short> iterable) {
        Guard.notNull(iterable, "iterable");
        if (iterable instanceof Collection) {
            return addAll((Collection<Short>)iterable);
        }
        short[] tempItems = unboxArray(IterableUtil.toArray(iterable, itemsClass));
        return addArrayInternal(tempItems, tempItems.length);
    }

    @Override
    public boolean addRange(Short[] array) {
        final short[] unboxedArray = unboxArray(array);
        return addArrayInternal(unboxedArray, array.length);
    }

    @Override
    public boolean contains(Object object) {
        // Membership is decided by indexOf, so the same Short-only matching applies.
        return indexOf(object) != -1;
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        // Stops at the first element not contained; an empty collection yields true.
        for (Object object : collection) {
            if (!contains(object)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Allocation hook used by both constructors and unboxCollection; subclasses may override it.
     */
    protected short[] createCollection(final int length) {
        return new short[length];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Short get(int index) {
        validateIndex(index);
        return getInternal(index);
    }

    @Override
    public final short[] getItemsArray() {
        return getItemsArray(true);
    }

    @Override
    public short[] getItemsArray(boolean copyArray) {
        // With copyArray true, the whole backing array is cloned, slots beyond size included; with
        // false, the live array is returned and writes to it change the list.
        return copyArray ? items.clone() : items;
    }

    @Override
    public final Class<Short> getItemsClass() {
        return itemsClass;
    }

    @Override
    public Short getMaximum() {
        // Passes the backing array directly with the range [0, size), so unused capacity is
        // excluded and nothing is copied.
        return SciListUtil.instance().maximum(this.items, 0, this.size);
    }

    @Override
    public void getMinMax(int startIndex, int length, IRange<Short> range) {
        // Works on the clone from getItemsArray() rather than the live array, and forwards
        // startIndex and length unchanged to SciListUtil.
        final short[] values = getItemsArray();
        SciListUtil.instance().minMax(values, startIndex, length, range);
    }

    @Override
    public void getMinMax(IRange<Short> range) {
        SciListUtil.instance().minMax(this.items, 0, this.size, range);
    }

    @Override
    public void getMinMaxPositive(int startIndex, int length, IRange<Short> range) {
        final short[] values = getItemsArray();
        SciListUtil.instance().minMaxPositive(values, startIndex, length, range);
    }

    @Override
    public Short getMinimum() {
        return SciListUtil.instance().minimum(this.items, 0, this.size);
    }

    @Override
    public int indexOf(Object obj) {
        // Linear scan from index 0 that compares primitive values through getInternal. Only Short
        // arguments can match: an Integer 5 or null returns -1 even when 5 is stored.
        if (obj != null && obj instanceof Short) {
            short value = (Short)obj;
            for (int i = 0; i < size; i++) {
                if (value == getInternal(i)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @NonNull
    @Override
    public Iterator<Short> iterator() {
        return new SciListIterator();
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj != null && obj instanceof Short) {
            short value = (Short)obj;
            // Same matching as indexOf, but the scan runs down from size - 1, so the highest
            // matching index is returned.
            for (int i = size - 1; i >= 0; i--) {
                if (value == getInternal(i)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public ListIterator<Short> listIterator() {
        // Not supported; both listIterator overloads, like subList, always throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @NonNull
    @Override
    public ListIterator<Short> listIterator(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Short remove(int index) {
        validateIndex(index);
        // Reads the old value before delegating the one-element removal so that it can be
        // returned.
        Short oldValue = getInternal(index);
        removeRangeInternal(index, 1);
        return oldValue;
    }

    @Override
    public boolean remove(Object object) {
        Guard.notNull(object, "object");
        // Removes only the first match found by indexOf and returns false when nothing matches.
        int index = indexOf(object);
        if (index != -1) {
            removeRangeInternal(index, 1);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        Guard.notNull(collection, "collection");
        boolean result = false;
        // Walks the list with its own iterator and removes by value, through remove(Object), each
        // element the collection contains.
        for (Short item : this) {
            if (collection.contains(item)) {
                remove(item);
                result = true;
            }
        }
        return result;
    }

    @Override
    public void removeRange(int index, int count) {
        this.validateIndex(index);
        // Requires count to lie in [0, size - index]. For example, with size 10 and index 7, count
        // may be at most 3; count 4 throws IndexOutOfBoundsException.
        if (count < 0) {
            throw new IndexOutOfBoundsException("count");
        }
        if (size - index < count) {
            throw new IndexOutOfBoundsException("count");
        }
        removeRangeInternal(index, count);
    }

    /**
     * Mirror of removeAll: elements absent from the collection are removed by value.
     */
    @Override
    public boolean retainAll(Collection<?> collection) {
        Guard.notNull(collection, "collection");
        boolean result = false;
        for (Short item : this) {
            if (!collection.contains(item)) {
                remove(item);
                result = true;
            }
        }
        return result;
    }

    @Override
    public Short set(int index, Short object) {
        Guard.notNull(object, "object");
        validateIndex(index);
        return setInternal(index, object);
    }

    @Override
    public void setRange(int index, IValues<Short> values) {
        // The first and last target indices must both lie in [0, size), so the range overwrites
        // existing elements and never grows the list. For example, size 10, index 8 and 3 values
        // checks index 10 and throws.
        validateIndex(index);
        if (!(values instanceof ShortValues)) {
            throw new IllegalArgumentException(WRONG_VALUES_TYPE_MESSAGE);
        }
        final ShortValues shortValues = (ShortValues)values;
        final int valuesSize = shortValues.size();
        // An empty source skips the last-index check, because index + 0 - 1 would point before
        // index.
        if (valuesSize > 0) {
            validateIndex(index + valuesSize - 1);
        }
        setRangeInternal(index, shortValues.getItemsArray(), valuesSize);
    }

    @Override
    public void setRange(int index, Iterable<Short> iterable) {
        Guard.notNull(iterable, "iterable");
        validateIndex(index);
        // Materialized first so that its length is known for the end-of-range check.
        Short[] items = IterableUtil.toArray(iterable, itemsClass);
        if (items.length > 0) {
            validateIndex(index + items.length - 1);
        }
        setRangeInternal(index, unboxArray(items), items.length);
    }

    @Override
    public void setRange(int index, Short[] values) {
        Guard.notNull(values, "values");
        validateIndex(index);
        if (values.length > 0) {
            validateIndex(index + values.length - 1);
        }
        setRangeInternal(index, unboxArray(values), values.length);
    }

    @Override
    public void setSize(int value) {
        // Assigns size directly without touching items or version.
        size = value;
    }

    @Override
    public int size() {
        return size;
    }

    @NonNull
    @Override
    public List<Short> subList(int start, int end) {
        throw new UnsupportedOperationException();
    }

    @NonNull
    @Override
    public Object[] toArray() {
        // Boxes each element through get(i) into a new Object[] of exactly size entries.
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = get(i);
        }
        return result;
    }

    @NonNull
    @Override
    public <T> T[] toArray(T[] array) {
        // A too-small array is replaced by a new one of the same component type; a large enough
        // array is filled in place from index 0 and returned.
        if (array.length < size) {
            array = (T[])Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = (T)get(i);
        }
        return array;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(size);
        // Writes the full backing array length, not just size, so unused capacity survives the
        // round trip; the shorts are widened to int because writeIntArray carries them.
        int itemsCount = items.length;
        dest.writeInt(itemsCount);
        int[] tempItems = new int[itemsCount];
        for (int i = 0; i < itemsCount; i++) {
            tempItems[i] = items[i];
        }
        dest.writeIntArray(tempItems);
    }

    /**
     * Forward-only iterator over indices 0 to size - 1; it fails fast when version differs from
     * the snapshot taken at construction.
     */
    private class SciListIterator implements Iterator<Short> {
        private int iteratorVersion;
        private int remainingItems;
        /**
         * Index returned by the last next(); -1 means there is no element to remove.
         */
        private int lastPosition;

        SciListIterator() {
            this.iteratorVersion = version;
            this.remainingItems = size;
            this.lastPosition = -1;
        }

        @Override
        public boolean hasNext() {
            return remainingItems != 0;
        }

        @Override
        public Short next() {
            if (version != iteratorVersion) {
                throw new ConcurrentModificationException();
            }
            if (remainingItems == 0) {
                throw new NoSuchElementException();
            } else {
                // The position is derived from size rather than counted up, so after an iterator
                // remove() that shrinks size by one, the next call lands on the element that took
                // the removed slot. For example, with size 5, next() gives 0 and leaves 4
                // remaining; after remove, size is 4, so the next position is 4 - 4 = 0.
                lastPosition = size - remainingItems;
                remainingItems--;
                return get(lastPosition);
            }
        }

        @Override
        public void remove() {
            if (version != iteratorVersion) {
                throw new ConcurrentModificationException();
            }
            // Resetting lastPosition after a removal allows remove() only once per next().
            if (lastPosition < 0) {
                throw new IllegalStateException();
            } else {
                SciListBaseShort.this.remove(lastPosition);
                lastPosition = -1;
                // Bumping the shared version invalidates other iterators, while storing the new
                // value keeps this one valid.
                iteratorVersion = ++version;
            }
        }
    }
}
