/*
 * Builds an AnalyticsPresenter from SyrotraCommonModule and an AnalyticsPrefStorage: get() pulls a
 * storage from its provider, then hands module and storage to the static
 * provideAnalyticsPresenter, which calls the module and rejects a null result. No value is kept,
 * so every get() resolves both storage and presenter again.
 */
package com.syrotra.common.di;

import com.syrotra.common.presentation.analytics.AnalyticsPrefStorage;
import com.syrotra.common.presentation.analytics.AnalyticsPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyrotraCommonModule_ProvideAnalyticsPresenterFactory implements Factory {
    private final SyrotraCommonModule module;
    /**
     * Held unresolved and queried on each get().
     */
    private final Provider<AnalyticsPrefStorage> analyticsPrefStorageProvider;

    public SyrotraCommonModule_ProvideAnalyticsPresenterFactory(SyrotraCommonModule syrotraCommonModule, Provider<AnalyticsPrefStorage> analyticsPrefStorageProvider) {
        this.module = syrotraCommonModule;
        this.analyticsPrefStorageProvider = analyticsPrefStorageProvider;
    }

    public static SyrotraCommonModule_ProvideAnalyticsPresenterFactory create(SyrotraCommonModule syrotraCommonModule, Provider<AnalyticsPrefStorage> analyticsPrefStorageProvider) {
        return new SyrotraCommonModule_ProvideAnalyticsPresenterFactory(syrotraCommonModule, analyticsPrefStorageProvider);
    }

    public static AnalyticsPresenter provideAnalyticsPresenter(SyrotraCommonModule syrotraCommonModule, AnalyticsPrefStorage analyticsPrefStorage) {
        return Preconditions.checkNotNull(syrotraCommonModule.provideAnalyticsPresenter(analyticsPrefStorage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AnalyticsPresenter get() {
        // The provider's get() is evaluated as an argument, so it runs before the module method;
        // if it throws, no presenter is built.
        return provideAnalyticsPresenter(this.module, this.analyticsPrefStorageProvider.get());
    }
}
