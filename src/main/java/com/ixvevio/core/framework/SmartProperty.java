/*
 * Keeps one value and calls its listener from setStrongValue.
 */
package com.ixvevio.core.framework;

/**
 * Value holder that tells its listener when a new, different value is set.
 */
public class SmartProperty<T> {
    public interface IPropertyChangeListener {
        void onPropertyChanged(Object oldValue, Object newValue);
    }

    private final IPropertyChangeListener listener;
    private T value;

    public SmartProperty(IPropertyChangeListener listener, T defaultValue) {
        this.listener = listener;
        this.value = defaultValue;
    }

    public final T getValue() {
        return value;
    }

    public final void setStrongValue(T newValue) {
        final T oldValue = value;
        value = newValue;
        // Values are compared with equals, and two nulls count as equal. The value is stored
        // first, so a listener that calls getValue sees the new value.
        if (oldValue == null ? newValue != null : !oldValue.equals(newValue)) {
            listener.onPropertyChanged(oldValue, newValue);
        }
    }
}
