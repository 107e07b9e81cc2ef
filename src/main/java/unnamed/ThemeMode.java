/*
 * Reads only the night bits of the activity's current configuration: the YES value gives Night,
 * and any other value, undefined included, gives Day.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

/** Day or night, as the screen's configuration says. */
public enum ThemeMode {
    Day, Night;

    public static ThemeMode fromActivity(FragmentActivity activity) {
        int mode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES ? Night : Day;
    }
}
