/*
 * The primitive boolean version of SmartProperty, with the same order of storing before notifying.
 */
package com.ixvevio.core.framework;

/**
 * Boolean value holder that tells its listener when the value flips.
 */
public class SmartPropertyBoolean {
    public interface IPropertyChangeListener {
        void onPropertyChanged(boolean oldValue, boolean newValue);
    }

    private final IPropertyChangeListener listener;
    private boolean value;

    public SmartPropertyBoolean(IPropertyChangeListener listener, boolean defaultValue) {
        this.listener = listener;
        this.value = defaultValue;
    }

    public final boolean getValue() {
        return value;
    }

    public final void setStrongValue(boolean newValue) {
        final boolean oldValue = value;
        value = newValue;
        // Setting the same value is silent. For example, going from false to true calls
        // onPropertyChanged(false, true) after the new value is stored.
        if (oldValue != newValue) {
            listener.onPropertyChanged(oldValue, newValue);
        }
    }
}
