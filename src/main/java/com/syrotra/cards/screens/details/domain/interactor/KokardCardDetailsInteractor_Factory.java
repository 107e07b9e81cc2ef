/*
 * Builds KokardCardDetailsInteractor objects for the Dagger graph in two steps: the repository
 * goes through the constructor, then the auth object and the token repository are set on the
 * finished instance through CommonInteractor_MembersInjector. Each get() call asks each of the
 * three providers for one value, in that order, and returns a newly built interactor.
 */
package com.syrotra.cards.screens.details.domain.interactor;

import com.syrotra.cards.screens.details.data.KokardCardDetailsRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class KokardCardDetailsInteractor_Factory implements Provider<KokardCardDetailsInteractor> {
    /**
     * The only provider used for the constructor argument; the other two feed injection after
     * construction.
     */
    private final Provider<KokardCardDetailsRepository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public KokardCardDetailsInteractor_Factory(Provider<KokardCardDetailsRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    public static KokardCardDetailsInteractor_Factory create(Provider<KokardCardDetailsRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new KokardCardDetailsInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
    }

    /**
     * Construction only: a caller using this directly must inject the auth and token values
     * itself.
     */
    public static KokardCardDetailsInteractor newInstance(KokardCardDetailsRepository repository) {
        return new KokardCardDetailsInteractor(repository);
    }

    @Override
    public KokardCardDetailsInteractor get() {
        // Construction must come first because the inject calls need an existing instance, so
        // those two values are absent while the constructor runs.
        KokardCardDetailsInteractor instance = newInstance(repositoryProvider.get());
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
        return instance;
    }
}
