/*
 * Produces AnalyticsPresenter objects, each built around an AnalyticsPrefStorage taken from the
 * stored provider. Every get() asks that provider for a storage object and constructs a new
 * presenter. Whether presenters share one storage object depends only on what the provider
 * returns.
 */
package com.syrotra.common.presentation.analytics;

import javax.inject.Provider;

public final class AnalyticsPresenter_Factory implements Provider<AnalyticsPresenter> {
    private final Provider<AnalyticsPrefStorage> analyticsPrefStorageProvider;

    public AnalyticsPresenter_Factory(
            Provider<AnalyticsPrefStorage> analyticsPrefStorageProvider) {
        this.analyticsPrefStorageProvider = analyticsPrefStorageProvider;
    }

    @Override
    public AnalyticsPresenter get() {
        return newInstance(analyticsPrefStorageProvider.get());
    }

    public static AnalyticsPresenter_Factory create(
            Provider<AnalyticsPrefStorage> analyticsPrefStorageProvider) {
        return new AnalyticsPresenter_Factory(analyticsPrefStorageProvider);
    }

    /**
     * Skips the provider and wires a presenter straight to the storage object passed in.
     */
    public static AnalyticsPresenter newInstance(AnalyticsPrefStorage analyticsPrefStorage) {
        return new AnalyticsPresenter(analyticsPrefStorage);
    }
}
