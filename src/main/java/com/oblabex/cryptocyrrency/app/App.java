package com.oblabex.cryptocyrrency.app;

import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.core.api.interfaces.TheCryptoAppAlerts;

/** The newer code's name for the application object: the same one Application as MainApplication. */
public class App extends MainApplication {
    public static App instance;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    public TheCryptoAppAlerts getAlertsApi() { return apiProvider.getTheCryptoAppAlerts(); }
}
