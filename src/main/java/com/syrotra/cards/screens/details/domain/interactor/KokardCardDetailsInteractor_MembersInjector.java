/*
 * Sets the auth object and the token repository on a KokardCardDetailsInteractor that already
 * exists, leaving its constructor argument alone. Each injectMembers call takes one value from
 * each provider and passes both to CommonInteractor_MembersInjector, auth first, the same order
 * the factory's get() uses.
 */
package com.syrotra.cards.screens.details.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KokardCardDetailsInteractor_MembersInjector implements MembersInjector<KokardCardDetailsInteractor> {
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public KokardCardDetailsInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    /**
     * The repository is not set here, since it is passed only through the constructor.
     */
    @Override
    public void injectMembers(KokardCardDetailsInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    }

    /**
     * Returns a new injector on every call; nothing is cached.
     */
    public static MembersInjector<KokardCardDetailsInteractor> create(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new KokardCardDetailsInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
    }
}
