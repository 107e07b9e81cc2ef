/*
 * Observable list of axes with a lookup by id that scans in list order and returns the first
 * match, so a later axis with a duplicate id is never found.
 */
package com.ixvevio.charting.visuals.axes;

import com.ixvevio.core.observable.ObservableCollection;

public final class AxisCollection extends ObservableCollection<IAxis> {
    /** The first axis with this id, or null. */
    public IAxis getAxisById(String axisId) {
        for (int i = 0; i < size(); i++) {
            if (get(i).getAxisId().equals(axisId)) {
                return get(i);
            }
        }
        return null;
    }
}
