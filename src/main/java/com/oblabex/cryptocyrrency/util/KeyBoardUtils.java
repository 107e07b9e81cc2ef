/*
 * Static helpers with a private constructor: they hide or show the soft keyboard through
 * InputMethodManager and turn dp into pixels using the display's metrics.
 */
package com.oblabex.cryptocyrrency.util;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Soft keyboard show/hide, and dp to px. */
public class KeyBoardUtils {
    private KeyBoardUtils() {}

    public static void hideKeyboard(View view, Context context) {
        // A null view or context does nothing, and so does a missing input method service.
        if (view == null || context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyBoard(Activity activity) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so calling this while the keyboard shows can
        // hide it.
        if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Unlike the keyboard helpers, this method does not check context for null.
     */
    public static float dp(Context context, float dp) {
        // Example: 16 dp on a screen with density 2.0 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
