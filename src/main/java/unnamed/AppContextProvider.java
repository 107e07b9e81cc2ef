package unnamed;

import android.content.Context;

import com.oblabex.cryptocyrrency.MainApplication;

/** The application context for code that has no view or screen at hand. */
public final class AppContextProvider {
    private AppContextProvider() {}

    public static Context context() { return MainApplication.getAppContext(); }
}
