package com.ixvevio.core.utility;

import android.util.Log;

import java.util.Locale;

/**
 * Library log. Trace lines are written only when the "IxveVio" tag is loggable at DEBUG
 * (adb shell setprop log.tag.IxveVio DEBUG); exceptions are always logged.
 */
public final class IxveVioDebugLogger {
    private static final String TAG = "IxveVio";
    private static final IxveVioDebugLogger INSTANCE = new IxveVioDebugLogger();

    public static IxveVioDebugLogger instance() {
        return INSTANCE;
    }

    public void writeLine(String tag, String format, Object... args) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, tag + ": " + (args.length == 0 ? format : String.format(Locale.US, format, args)));
        }
    }

    public void handleException(Throwable e) {
        Log.e(TAG, "Unhandled exception in the chart", e);
    }
}
