/*
 * Injects the auth value and AuthRepository into an existing Kyc2Interactor, forwarding each to
 * the shared CommonInteractor_MembersInjector setter. It performs the second half of
 * Kyc2Interactor_Factory.get() for objects built another way, such as through newKyc2Interactor.
 */
package com.syrotra.litesdk.screens.common.domain.interactors;

import com.syrotra.litesdk.screens.common.data.repo.AuthRepository;
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Kyc2Interactor_MembersInjector
        implements MembersInjector<Kyc2Interactor> {
    /**
     * Stored at construction and read only inside injectMembers, so the injector itself holds no
     * auth value.
     */
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<AuthRepository> apiAuthRepositoryProvider;

    public Kyc2Interactor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
                                          Provider<AuthRepository> apiAuthRepositoryProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
    }

    /**
     * Plain wrapper around the constructor; providers are not called yet.
     */
    public static MembersInjector<Kyc2Interactor> create(
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        return new Kyc2Interactor_MembersInjector(syrotraAuthProvider, apiAuthRepositoryProvider);
    }

    @Override
    public void injectMembers(Kyc2Interactor instance) {
        // Both providers are queried per call, syrotraAuth first. If the second provider
        // throws, the first field is already set.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, apiAuthRepositoryProvider.get());
    }
}
