/*
 * Handles a view's touch and generic motion events, mirroring the View callbacks.
 */
package com.ixvevio.core.utility.touch;

import android.view.MotionEvent;

public interface IMotionEventDispatcher {
    boolean onTouchEvent(MotionEvent e);

    boolean onGenericMotionEvent(MotionEvent e);
}
