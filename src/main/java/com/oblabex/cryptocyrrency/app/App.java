package com.oblabex.cryptocyrrency.app;

import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.core.api.interfaces.AdTracking;
import com.oblabex.cryptocyrrency.core.api.interfaces.Coinzilla;
import com.oblabex.cryptocyrrency.core.api.interfaces.TheCryptoAppAlerts;
import com.oblabex.cryptocyrrency.core.api.interfaces.ZeroXOptimal;

/** The newer code's name for the application object: the same one Application as MainApplication. */
public class App extends MainApplication {
    public static App instance;
    /** The banner-ad server, for the base URL set when the app started. */
    public ZeroXOptimal adApi;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        adApi = apiProvider.getAdApi();
    }

    public TheCryptoAppAlerts getAlertsApi() { return apiProvider.getTheCryptoAppAlerts(); }

    public AdTracking getAdTrackingApi() { return apiProvider.getAdTracking(); }

    public Coinzilla getCoinzillaApi() { return apiProvider.getCoinzilla(); }
}
