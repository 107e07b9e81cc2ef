/*
 * Supplies AuthRepository instances through the javax.inject Provider interface: get pulls an
 * AuthApiInterfaces from the wrapped provider on every call and hands it to newInstance, which
 * builds a new repository around it, while create is a static way to wrap a provider.
 */
package com.syrotra.litesdk.data.repo;

import com.syrotra.litesdk.data.api.AuthApiInterfaces;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Provider<AuthRepository> {
    private final Provider<AuthApiInterfaces> apiAuthInterfacesProvider;

    public AuthRepository_Factory(Provider<AuthApiInterfaces> apiAuthInterfacesProvider) {
        this.apiAuthInterfacesProvider = apiAuthInterfacesProvider;
    }

    @Override
    public AuthRepository get() {
        return newInstance(apiAuthInterfacesProvider.get());
    }

    public static AuthRepository_Factory create(Provider<AuthApiInterfaces> apiAuthInterfacesProvider) {
        return new AuthRepository_Factory(apiAuthInterfacesProvider);
    }

    public static AuthRepository newInstance(AuthApiInterfaces apiAuthInterfaces) {
        return new AuthRepository(apiAuthInterfaces);
    }
}
