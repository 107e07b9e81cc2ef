package com.ixvevio.core.utility.touch;

import android.graphics.PointF;

import com.ixvevio.core.framework.IHitTestable;

/**
 * A receiver that shares its events with the other receivers of the same named group.
 */
public interface IReceiveMotionEventGroup extends IReceiveMotionEvents {
    String getMotionEventGroup();

    IHitTestable getEventsSource();

    /** Converts point, in place, into the coordinates of relativeTo. */
    void getPointRelativeTo(PointF point, IHitTestable relativeTo);
}
