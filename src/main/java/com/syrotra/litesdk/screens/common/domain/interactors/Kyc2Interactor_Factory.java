/*
 * Creates Kyc2Interactor objects: get() obtains a Kyc2Repository for the constructor, then fills
 * the auth value and AuthRepository via CommonInteractor_MembersInjector. Every get() queries all
 * three providers and returns a new object, while create only stores the providers.
 * newKyc2Interactor builds the object with the constructor alone.
 */
package com.syrotra.litesdk.screens.common.domain.interactors;

import com.syrotra.litesdk.screens.common.data.repo.AuthRepository;
import com.syrotra.litesdk.screens.common.data.repo.Kyc2Repository;
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class Kyc2Interactor_Factory implements Provider<Kyc2Interactor> {
    /**
     * Only dependency passed through the constructor.
     */
    private final Provider<Kyc2Repository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<AuthRepository> apiAuthRepositoryProvider;

    public Kyc2Interactor_Factory(
            Provider<Kyc2Repository> repositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
    }

    @Override
    public Kyc2Interactor get() {
        // Construction comes before member injection, so code in the constructor cannot depend on
        // syrotraAuth or apiAuthRepository.
        Kyc2Interactor instance = new Kyc2Interactor(repositoryProvider.get());
        // If this or the next provider throws, the instance is discarded without being returned.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, apiAuthRepositoryProvider.get());
        return instance;
    }

    public static Kyc2Interactor_Factory create(
            Provider<Kyc2Repository> repositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        return new Kyc2Interactor_Factory(repositoryProvider, syrotraAuthProvider, apiAuthRepositoryProvider);
    }

    /** Proxies {@link Kyc2Interactor#Kyc2Interactor(Kyc2Repository)}. */

    public static Kyc2Interactor newKyc2Interactor(Kyc2Repository repository) {
        // No member injection here: syrotraAuth and apiAuthRepository stay unset until
        // Kyc2Interactor_MembersInjector or another caller assigns them.
        return new Kyc2Interactor(repository);
    }
}
