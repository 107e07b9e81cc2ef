/*
 * Creates AppsFlyerStorage objects backed by SharedPreferences from a stored provider. get()
 * fetches the preferences each time and builds a new storage object through newInstance. create()
 * and the constructor both just keep the provider, so nothing is resolved until get() is called.
 */
package com.syrotra.common.presentation.analytics.appsFlyer;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class AppsFlyerStorage_Factory implements Provider<AppsFlyerStorage> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AppsFlyerStorage_Factory(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public AppsFlyerStorage get() {
        return newInstance(sharedPreferencesProvider.get());
    }

    public static AppsFlyerStorage_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AppsFlyerStorage_Factory(sharedPreferencesProvider);
    }

    public static AppsFlyerStorage newInstance(SharedPreferences sharedPreferences) {
        return new AppsFlyerStorage(sharedPreferences);
    }
}
