package unnamed;

import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;

import standin.billing.PlayBilling;

/** The user's session: the plan the store reports as paid, and the banners' per-screen dismissed flags. */
public final class SessionManager {
    private static final BannerPreferences PREFERENCES = new BannerPreferences();

    private SessionManager() {}

    public static SubscriptionPlan currentPlan() { return SubscriptionPlan.ofProduct(PlayBilling.activeSubscription()); }

    public static BannerPreferences preferences() { return PREFERENCES; }

    /** Each banner shows until its screen's close button is tapped (stored in the app's preferences). */
    public static final class BannerPreferences {
        private static boolean get(String key) { return SharedPreferencesInstance.getBoolean(key, true); }

        private static void set(String key, boolean on) { SharedPreferencesInstance.saveBoolean(key, on); }

        public boolean isMainBannerEnabled() { return get("mainBannerEnabled"); }

        public void setMainBannerEnabled(boolean on) { set("mainBannerEnabled", on); }

        public boolean isPortfolioBannerEnabled() { return get("portfolioBannerEnabled"); }

        public void setPortfolioBannerEnabled(boolean on) { set("portfolioBannerEnabled", on); }

        public boolean isNewsBannerEnabled() { return get("newsBannerEnabled"); }

        public void setNewsBannerEnabled(boolean on) { set("newsBannerEnabled", on); }

        public boolean isAlertBannerEnabled() { return get("alertBannerEnabled"); }

        public void setAlertBannerEnabled(boolean on) { set("alertBannerEnabled", on); }
    }
}
