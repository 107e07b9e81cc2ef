/*
 * Builds AnalyticsPrefStorage objects from a SharedPreferences provider. get() resolves the
 * provider on every call and passes the result to newInstance, so each get() constructs a new
 * storage object. newInstance can be called directly when a SharedPreferences instance is already
 * at hand.
 */
package com.syrotra.common.presentation.analytics;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class AnalyticsPrefStorage_Factory implements
        Provider<AnalyticsPrefStorage> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AnalyticsPrefStorage_Factory(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Makes no cached copy, so two get() calls return two distinct AnalyticsPrefStorage objects.
     */
    @Override
    public AnalyticsPrefStorage get() {
        return newInstance(sharedPreferencesProvider.get());
    }

    public static AnalyticsPrefStorage_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AnalyticsPrefStorage_Factory(sharedPreferencesProvider);
    }

    public static AnalyticsPrefStorage newInstance(
            SharedPreferences sharedPreferences) {
        return new AnalyticsPrefStorage(sharedPreferences);
    }
}
