package unnamed;

import android.preference.PreferenceManager;

import com.oblabex.cryptocyrrency.MainApplication;

/** The app's settings store (the default shared preferences), read and written by key. */
public final class AppPreferences {
    private AppPreferences() {}

    public static int getInt(String key, int fallback) {
        return PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext()).getInt(key, fallback);
    }

    public static void putInt(String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext()).edit().putInt(key, value).apply();
    }
}
