/*
 * Supplies DataCache from SyrotraCommonModule: get() passes the stored module to the static
 * providesDataCache, which returns the module's value after Preconditions.checkNotNull. Each get()
 * calls the module again, so one DataCache is shared across callers only if the module returns the
 * same object.
 */
package com.syrotra.common.di;

import com.syrotra.common.domain.dto.DataCache;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyrotraCommonModule_ProvidesDataCacheFactory implements Factory {
    private final SyrotraCommonModule module;

    public SyrotraCommonModule_ProvidesDataCacheFactory(SyrotraCommonModule syrotraCommonModule) {
        this.module = syrotraCommonModule;
    }

    public static SyrotraCommonModule_ProvidesDataCacheFactory create(SyrotraCommonModule syrotraCommonModule) {
        return new SyrotraCommonModule_ProvidesDataCacheFactory(syrotraCommonModule);
    }

    public static DataCache providesDataCache(SyrotraCommonModule syrotraCommonModule) {
        // A null module fails here with NullPointerException; otherwise the value passes through
        // Preconditions.checkNotNull.
        return Preconditions.checkNotNull(syrotraCommonModule.providesDataCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DataCache get() {
        return providesDataCache(this.module);
    }
}
