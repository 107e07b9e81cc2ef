package com.syrotra.common.presentation.navigation;

import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

/**
 * Builds a new NavigationManager on each get(). The SyrotraAuth comes from the supplied
 * provider, so whether it is shared depends on that provider.
 */
public final class NavigationManager_Factory implements Provider {
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    public NavigationManager_Factory(Provider<SyrotraAuth> syrotraAuthProvider) {

        this.syrotraAuthProvider = syrotraAuthProvider;
    }

    public static NavigationManager_Factory create(Provider<SyrotraAuth> syrotraAuthProvider) {
        return new NavigationManager_Factory(syrotraAuthProvider);
    }

    public static NavigationManager newInstance(SyrotraAuth syrotraAuth) {
        return new NavigationManager(syrotraAuth);
    }

    @Override
    public NavigationManager get() {
        return newInstance(syrotraAuthProvider.get());
    }
}
