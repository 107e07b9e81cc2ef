package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The newer code's handle on the app's settings file (the same "CRC" file SharedPreferencesInstance uses). */
public final class Prefs {
    public static SharedPreferences preferences;

    private Prefs() {}

    /** Called by the Application at start: each Application reads its own file. */
    public static void init(Context context) { preferences = context.getSharedPreferences("CRC", Context.MODE_PRIVATE); }
}
