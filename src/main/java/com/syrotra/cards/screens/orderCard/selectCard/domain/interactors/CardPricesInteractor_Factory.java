/*
 * Produces CardPricesInteractor objects. get constructs one around a CardsRepository, then sets
 * its SyrotraAuth and TokenRepository through CommonInteractor_MembersInjector. All three values
 * come from providers stored at construction, and each is requested once per get call. Repeated
 * calls may therefore share or differ in dependencies, depending on those providers.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.interactors;

import com.syrotra.cards.screens.orderCard.selectCard.data.CardsRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class CardPricesInteractor_Factory implements Provider<CardPricesInteractor> {
    private final Provider<CardsRepository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public CardPricesInteractor_Factory(Provider<CardsRepository> repositoryProvider,
                                        Provider<SyrotraAuth> syrotraAuthProvider,
                                        Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    public static CardPricesInteractor_Factory create(Provider<CardsRepository> repositoryProvider,
                                                      Provider<SyrotraAuth> syrotraAuthProvider,
                                                      Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new CardPricesInteractor_Factory(repositoryProvider, syrotraAuthProvider,
                tokenApiRepositoryProvider);
    }

    /**
     * Only the repository is passed in. The auth and token fields of the result stay unset until
     * they are injected separately.
     */
    public static CardPricesInteractor newInstance(CardsRepository repository) {
        return new CardPricesInteractor(repository);
    }

    @Override
    public CardPricesInteractor get() {
        // Field injection needs the object to exist, so these steps cannot run before
        // construction. The constructor never sees the two injected values.
        CardPricesInteractor instance = newInstance(repositoryProvider.get());
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
        return instance;
    }
}
