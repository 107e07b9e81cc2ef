/*
 * Produces Kyc1Interactor instances in two steps per get(): construct with a Kyc1Repository, then
 * set the auth value and AuthRepository through CommonInteractor_MembersInjector. All three
 * providers are queried on every call and a fresh object is returned each time. The static
 * newKyc1Interactor performs only the first step.
 */
package com.syrotra.litesdk.screens.common.domain.interactors;

import com.syrotra.litesdk.screens.common.data.repo.AuthRepository;
import com.syrotra.litesdk.screens.common.data.repo.Kyc1Repository;
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class Kyc1Interactor_Factory implements Provider<Kyc1Interactor> {
    private final Provider<Kyc1Repository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<AuthRepository> apiAuthRepositoryProvider;

    public Kyc1Interactor_Factory(
            Provider<Kyc1Repository> repositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
    }

    @Override
    public Kyc1Interactor get() {
        // The constructor runs before either member is injected, so it must not read syrotraAuth
        // or apiAuthRepository.
        Kyc1Interactor instance = new Kyc1Interactor(repositoryProvider.get());
        // Auth first, then the repository; if either provider throws, the partly injected instance
        // is dropped and never returned.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, apiAuthRepositoryProvider.get());
        return instance;
    }

    /**
     * Stores the providers without calling them.
     */
    public static Kyc1Interactor_Factory create(
            Provider<Kyc1Repository> repositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        return new Kyc1Interactor_Factory(repositoryProvider, syrotraAuthProvider, apiAuthRepositoryProvider);
    }

    /** Proxies {@link Kyc1Interactor#Kyc1Interactor(Kyc1Repository)}. */

    public static Kyc1Interactor newKyc1Interactor(Kyc1Repository repository) {
        // Constructor only. syrotraAuth and apiAuthRepository are not injected here and stay up
        // to the caller.
        return new Kyc1Interactor(repository);
    }
}
