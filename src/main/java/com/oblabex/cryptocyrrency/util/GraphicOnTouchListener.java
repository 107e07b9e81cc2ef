/*
 * Tracks one finger on a graph view and passes its horizontal coordinate to a callback while it
 * moves. On ACTION_DOWN it records the pointer id and stops the parent from intercepting, so the
 * parent cannot take over the drag. On up or cancel it clears the id and lets the parent intercept
 * again. It always returns true, so the view keeps getting the rest of the gesture.
 */
package com.oblabex.cryptocyrrency.util;

import android.view.MotionEvent;
import android.view.View;

import com.oblabex.cryptocyrrency.ui.custom_views.GraphArea;

public class GraphicOnTouchListener implements View.OnTouchListener{

    /**
     * Id of the finger being followed; it passes to another finger when this one lifts, and is
     * INVALID_POINTER_ID after up or cancel.
     */
    private int mActivePointerId;

    private GraphArea graphArea;
    private TouchListenerCallBack callBack;

    public GraphicOnTouchListener(GraphArea graphArea, TouchListenerCallBack callBack){
        this.graphArea = graphArea;
        this.callBack = callBack;
    }

    public interface TouchListenerCallBack{
        void onMove(float position);
    }

    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                final int pointerIndex = 0;

                mActivePointerId = ev.getPointerId(pointerIndex);
                graphArea.getParent().requestDisallowInterceptTouchEvent(true);

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int pointerIndex = ev.findPointerIndex(mActivePointerId);
                final float x = ev.getX(pointerIndex);
                final float y = ev.getY(pointerIndex);

                // Only positive x reaches the callback, so a drag at or left of the view's edge (x
                // <= 0) is not reported; y is read but never passed on.
                if(callBack != null && x > 0)
                   callBack.onMove(x);

                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);

                if (pointerId == mActivePointerId) {
                    // With two fingers down, if the tracked finger at index 0 lifts, the finger at
                    // index 1 is tracked next, and the other way round.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mActivePointerId = ev.getPointerId(newPointerIndex);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                graphArea.getParent().requestDisallowInterceptTouchEvent(false);
                break;

            case MotionEvent.ACTION_CANCEL:
                mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                graphArea.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return true;
    }

}
