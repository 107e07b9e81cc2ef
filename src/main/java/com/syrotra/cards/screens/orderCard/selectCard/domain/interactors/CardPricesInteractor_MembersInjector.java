/*
 * Injects the SyrotraAuth and TokenRepository fields into an existing CardPricesInteractor and
 * leaves its constructor-supplied repository alone. Both writes go through
 * CommonInteractor_MembersInjector, so the field handling is shared with the other interactor
 * injectors and factories in this package.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardPricesInteractor_MembersInjector implements MembersInjector<CardPricesInteractor> {
    /**
     * Held as providers, not values, so the values are fetched only when injectMembers runs.
     */
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public CardPricesInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
                                                Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    public static MembersInjector<CardPricesInteractor> create(
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new CardPricesInteractor_MembersInjector(syrotraAuthProvider,
                tokenApiRepositoryProvider);
    }

    @Override
    public void injectMembers(CardPricesInteractor instance) {
        // Each call requests both values again from their providers, so a second injection
        // overwrites what the first one set.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,
                tokenApiRepositoryProvider.get());
    }
}
