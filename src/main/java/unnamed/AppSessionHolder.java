package unnamed;

import com.oblabex.cryptocyrrency.util.NetworkUtils;

/** The app's current session: what background work it allows right now. */
public final class AppSessionHolder {
    private static final AppSessionHolder INSTANCE = new AppSessionHolder();

    public static AppSessionHolder get() { return INSTANCE; }

    /** Data is synced in the background only while the device is online. */
    public boolean isSyncEnabled() { return NetworkUtils.isOnline(); }
}
