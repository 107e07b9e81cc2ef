/*
 * Supplies ContactsCache from SyrotraCommonModule: get() forwards the stored module to the static
 * providesContactsCache, which returns the module's cache or throws NullPointerException when it
 * is null. This class holds no cache itself, so whether callers share one ContactsCache is decided
 * by the module.
 */
package com.syrotra.common.di;

import com.syrotra.common.domain.dto.ContactsCache;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyrotraCommonModule_ProvidesContactsCacheFactory implements Factory {
    private final SyrotraCommonModule module;

    public SyrotraCommonModule_ProvidesContactsCacheFactory(SyrotraCommonModule syrotraCommonModule) {
        this.module = syrotraCommonModule;
    }

    public static SyrotraCommonModule_ProvidesContactsCacheFactory create(SyrotraCommonModule syrotraCommonModule) {
        return new SyrotraCommonModule_ProvidesContactsCacheFactory(syrotraCommonModule);
    }

    public static ContactsCache providesContactsCache(SyrotraCommonModule syrotraCommonModule) {
        // The module's result goes through Preconditions.checkNotNull with the null-return message.
        return Preconditions.checkNotNull(syrotraCommonModule.providesContactsCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContactsCache get() {
        return providesContactsCache(this.module);
    }
}
