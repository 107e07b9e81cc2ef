/*
 * Produces VirtualCardDetailsInteractor instances for the Dagger graph: the repository is passed
 * to the constructor, then the auth object and the token repository are attached via
 * CommonInteractor_MembersInjector. Each get() call draws one value from each of the three
 * providers and returns a newly built interactor; whether those values are shared between calls is
 * up to the providers supplied.
 */
package com.syrotra.cards.screens.details.domain.interactor;

import com.syrotra.cards.screens.details.data.VirtualCardDetailsRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class VirtualCardDetailsInteractor_Factory implements Provider<VirtualCardDetailsInteractor> {
    /**
     * The only dependency given to the constructor; the remaining two providers are used after
     * construction.
     */
    private final Provider<VirtualCardDetailsRepository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public VirtualCardDetailsInteractor_Factory(Provider<VirtualCardDetailsRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    public static VirtualCardDetailsInteractor_Factory create(Provider<VirtualCardDetailsRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new VirtualCardDetailsInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
    }

    /**
     * Construction only; callers that use this directly must inject the auth and token values
     * themselves.
     */
    public static VirtualCardDetailsInteractor newInstance(VirtualCardDetailsRepository repository) {
        return new VirtualCardDetailsInteractor(repository);
    }

    @Override
    public VirtualCardDetailsInteractor get() {
        // Must precede the two inject calls, which need the instance, so during the constructor
        // those values are still absent.
        VirtualCardDetailsInteractor instance = newInstance(repositoryProvider.get());
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
        return instance;
    }
}
