package com.ixvevio.core.framework;

/**
 * Double counterpart of SmartProperty; only its listener contract is used in this build.
 */
public class SmartPropertyDouble {
    public interface IPropertyChangeListener {
        void onPropertyChanged(double oldValue, double newValue);
    }
}
