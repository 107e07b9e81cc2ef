/*
 * Supplies AuthStorage from SyrotraCommonModule: get() forwards the stored module to the static
 * provideAuthStorage, which calls the module and throws NullPointerException with the fixed
 * message if it returns null. No instance is cached here.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.repo.authStorage.AuthStorage;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyrotraCommonModule_ProvideAuthStorageFactory implements Factory {
    private final SyrotraCommonModule module;

    public SyrotraCommonModule_ProvideAuthStorageFactory(SyrotraCommonModule syrotraCommonModule) {
        this.module = syrotraCommonModule;
    }

    /**
     * Same as calling the constructor; both accept a null module without complaint until get()
     * runs.
     */
    public static SyrotraCommonModule_ProvideAuthStorageFactory create(SyrotraCommonModule syrotraCommonModule) {
        return new SyrotraCommonModule_ProvideAuthStorageFactory(syrotraCommonModule);
    }

    public static AuthStorage provideAuthStorage(SyrotraCommonModule syrotraCommonModule) {
        // The module's result is handed to Preconditions.checkNotNull with the null-return message.
        return Preconditions.checkNotNull(syrotraCommonModule.provideAuthStorage(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AuthStorage get() {
        return provideAuthStorage(this.module);
    }
}
