/*
 * Sets the auth value and AuthRepository on a Kyc1Interactor that already exists, such as one
 * built by newKyc1Interactor, by forwarding each provider result to
 * CommonInteractor_MembersInjector.
 */
package com.syrotra.litesdk.screens.common.domain.interactors;

import com.syrotra.litesdk.screens.common.data.repo.AuthRepository;
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Kyc1Interactor_MembersInjector
        implements MembersInjector<Kyc1Interactor> {
    /**
     * Queried once per injectMembers call, never when the injector is built.
     */
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<AuthRepository> apiAuthRepositoryProvider;

    public Kyc1Interactor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
                                          Provider<AuthRepository> apiAuthRepositoryProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
    }

    /**
     * Plain wrapper around the constructor; the providers are not called yet.
     */
    public static MembersInjector<Kyc1Interactor> create(
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        return new Kyc1Interactor_MembersInjector(syrotraAuthProvider, apiAuthRepositoryProvider);
    }

    @Override
    public void injectMembers(Kyc1Interactor instance) {
        // Providers are read on each call, auth first; if apiAuthRepositoryProvider.get() throws,
        // syrotraAuth is already overwritten on the instance.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, apiAuthRepositoryProvider.get());
    }
}
