/*
 * Dagger Factory for InstalledAppsApiInterfaces. create() is a static shorthand for the
 * constructor, and get() passes the stored module to the static provideInstalledAppsApi, holding
 * no result itself.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.installedApp.InstalledAppsApiInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new InstalledAppsApiInterfaces on every get(). */
public final class CommonApiModule_ProvideInstalledAppsApiFactory implements Factory<InstalledAppsApiInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_ProvideInstalledAppsApiFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_ProvideInstalledAppsApiFactory create(CommonApiModule module) {
        return new CommonApiModule_ProvideInstalledAppsApiFactory(module);
    }

    /**
     * Delegates to the module's provideInstalledAppsApi(). checkNotNull throws
     * NullPointerException if that returns null, so the binding never yields null.
     */
    public static InstalledAppsApiInterfaces provideInstalledAppsApi(CommonApiModule instance) {
        return Preconditions.checkNotNull(instance.provideInstalledAppsApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InstalledAppsApiInterfaces get() {
        return provideInstalledAppsApi(this.module);
    }
}
