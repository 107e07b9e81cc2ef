/*
 * Fills the SyrotraAuth and TokenRepository fields of an already built CardRequestsInteractor. It
 * holds only those two providers because the repository is a constructor argument. Both
 * assignments are delegated to CommonInteractor_MembersInjector.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardRequestsInteractor_MembersInjector implements MembersInjector<CardRequestsInteractor> {
    /**
     * Stored as a provider, so the auth value is looked up at injection time, not when the
     * injector is made.
     */
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public CardRequestsInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
                                                  Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    public static MembersInjector<CardRequestsInteractor> create(
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new CardRequestsInteractor_MembersInjector(syrotraAuthProvider,
                tokenApiRepositoryProvider);
    }

    @Override
    public void injectMembers(CardRequestsInteractor instance) {
        // Each injection takes new values from the providers. Calling it again replaces the
        // previous auth value and token repository.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,
                tokenApiRepositoryProvider.get());
    }
}
