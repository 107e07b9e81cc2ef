package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs the app's analytics events through Firebase Analytics. */
public final class Analytics {
    private Analytics() {}

    public static void logEvent(AnalyticsEvent event, EventProperties properties) {
        FirebaseAnalytics.getInstance(AppContextProvider.context()).logEvent(event.name(), properties.bundle);
    }
}
