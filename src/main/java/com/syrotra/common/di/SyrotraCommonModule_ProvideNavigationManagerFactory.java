package com.syrotra.common.di;

import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.presentation.navigation.NavigationManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * NavigationManager takes a SyrotraAuth, which itself needs AuthStorage, so one get() here
 * walks that whole chain unless a provider along it keeps its value.
 */
public final class SyrotraCommonModule_ProvideNavigationManagerFactory implements Factory {
    private final SyrotraCommonModule module;
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    public SyrotraCommonModule_ProvideNavigationManagerFactory(SyrotraCommonModule syrotraCommonModule, Provider<SyrotraAuth> syrotraAuthProvider) {
        this.module = syrotraCommonModule;
        this.syrotraAuthProvider = syrotraAuthProvider;
    }

    public static SyrotraCommonModule_ProvideNavigationManagerFactory create(SyrotraCommonModule syrotraCommonModule, Provider<SyrotraAuth> syrotraAuthProvider) {
        return new SyrotraCommonModule_ProvideNavigationManagerFactory(syrotraCommonModule, syrotraAuthProvider);
    }

    public static NavigationManager provideNavigationManager(SyrotraCommonModule syrotraCommonModule, SyrotraAuth syrotraAuth) {
        // The module's result passes through Preconditions.checkNotNull with the null-return message.
        return Preconditions.checkNotNull(syrotraCommonModule.provideNavigationManager(syrotraAuth), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NavigationManager get() {
        // The auth provider is asked before the module runs, once per call.
        return provideNavigationManager(this.module, this.syrotraAuthProvider.get());
    }
}
