package com.ixvevio.core.utility;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main (UI) thread.
 */
public final class Dispatcher {
    private static Handler handler;

    private Dispatcher() {}

    private static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * Runs at once when called on the UI thread, otherwise posts to it.
     */
    public static void runOnUiThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            getHandler().post(action);
        }
    }

    /**
     * Always posts, so the action runs after the current UI-thread work, in posting order.
     */
    public static void postOnUiThread(Runnable action) {
        getHandler().post(action);
    }
}
