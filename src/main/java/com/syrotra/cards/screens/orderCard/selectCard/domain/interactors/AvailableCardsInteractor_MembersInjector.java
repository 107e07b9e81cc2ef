/*
 * Sets the SyrotraAuth and TokenRepository fields on an AvailableCardsInteractor that already
 * exists, for example one built outside a factory. It has no setters of its own. It delegates both
 * writes to CommonInteractor_MembersInjector, the same helpers the matching factory uses after
 * construction.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AvailableCardsInteractor_MembersInjector implements MembersInjector<AvailableCardsInteractor> {
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public AvailableCardsInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
                                                    Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    public static MembersInjector<AvailableCardsInteractor> create(
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new AvailableCardsInteractor_MembersInjector(syrotraAuthProvider,
                tokenApiRepositoryProvider);
    }

    @Override
    public void injectMembers(AvailableCardsInteractor instance) {
        // The auth value is set before the token repository, each from a new provider call. The
        // repository given at construction is not touched here.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,
                tokenApiRepositoryProvider.get());
    }
}
