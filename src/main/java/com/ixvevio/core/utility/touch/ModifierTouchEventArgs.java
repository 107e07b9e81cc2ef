package com.ixvevio.core.utility.touch;

import android.view.MotionEvent;

/**
 * One motion event on its way through the receivers; isHandled is set by a receiver that used it.
 */
public final class ModifierTouchEventArgs {
    public MotionEvent e;
    public IReceiveMotionEvents source;
    public boolean isMaster;
    public boolean isInSourceBounds;
    public boolean isHandled;

    void clear() {
        e = null;
        source = null;
        isMaster = false;
        isInSourceBounds = false;
        isHandled = false;
    }
}
