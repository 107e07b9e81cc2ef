/*
 * Mutable pair of a time value and an isBiggerNow flag, set by either constructor.
 */
package com.oblabex.cryptocyrrency.ui.adapters;

public class ItemChangeHolder {

    public long time;
    public boolean isBiggerNow;

    public ItemChangeHolder() {
    }

    public ItemChangeHolder(long time, boolean isBiggerNow) {
        this.time = time;
        this.isBiggerNow = isBiggerNow;
    }
}
