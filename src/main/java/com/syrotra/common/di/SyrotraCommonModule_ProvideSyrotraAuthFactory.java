/*
 * Produces SyrotraAuth: get() first asks authStorageProvider for an AuthStorage, then passes it
 * with the module to the static provideSyrotraAuth, which calls the module and rejects a null
 * result via Preconditions.checkNotNull. Nothing is stored between calls, so each get() resolves a
 * storage and a SyrotraAuth again.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.repo.authStorage.AuthStorage;
import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * SyrotraAuth depends on AuthStorage, so this factory needs the storage provider wired before
 * first use; NavigationManager and CachePresenter in turn depend on this value.
 */
public final class SyrotraCommonModule_ProvideSyrotraAuthFactory implements Factory {
    private final SyrotraCommonModule module;
    /**
     * Held unresolved; a null provider is only noticed as a NullPointerException on the first
     * get().
     */
    private final Provider<AuthStorage> authStorageProvider;

    public SyrotraCommonModule_ProvideSyrotraAuthFactory(SyrotraCommonModule syrotraCommonModule, Provider<AuthStorage> authStorageProvider) {
        this.module = syrotraCommonModule;
        this.authStorageProvider = authStorageProvider;
    }

    public static SyrotraCommonModule_ProvideSyrotraAuthFactory create(SyrotraCommonModule syrotraCommonModule, Provider<AuthStorage> authStorageProvider) {
        return new SyrotraCommonModule_ProvideSyrotraAuthFactory(syrotraCommonModule, authStorageProvider);
    }

    public static SyrotraAuth provideSyrotraAuth(SyrotraCommonModule syrotraCommonModule, AuthStorage authStorage) {
        // Unlike get(), this static form takes an already-built AuthStorage, so a caller can
        // supply one without any provider.
        return Preconditions.checkNotNull(syrotraCommonModule.provideSyrotraAuth(authStorage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SyrotraAuth get() {
        return provideSyrotraAuth(this.module, this.authStorageProvider.get());
    }
}
