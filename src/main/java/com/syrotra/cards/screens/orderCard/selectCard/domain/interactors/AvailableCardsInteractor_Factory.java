/*
 * Builds a ready AvailableCardsInteractor in two phases. First it constructs the interactor with a
 * CardsRepository. Then it injects a SyrotraAuth and a TokenRepository into it through the shared
 * helpers in CommonInteractor_MembersInjector. The three dependencies come from stored providers,
 * and each is asked once per get call.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.interactors;

import com.syrotra.cards.screens.orderCard.selectCard.data.CardsRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class AvailableCardsInteractor_Factory implements Provider<AvailableCardsInteractor> {
    private final Provider<CardsRepository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public AvailableCardsInteractor_Factory(Provider<CardsRepository> repositoryProvider,
                                            Provider<SyrotraAuth> syrotraAuthProvider,
                                            Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    public static AvailableCardsInteractor_Factory create(Provider<CardsRepository> repositoryProvider,
                                                          Provider<SyrotraAuth> syrotraAuthProvider,
                                                          Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new AvailableCardsInteractor_Factory(repositoryProvider, syrotraAuthProvider,
                tokenApiRepositoryProvider);
    }

    /**
     * Returns an object whose auth and token fields are not yet set. A caller using this directly
     * must apply the two injections that get performs.
     */
    public static AvailableCardsInteractor newInstance(CardsRepository repository) {
        return new AvailableCardsInteractor(repository);
    }

    @Override
    public AvailableCardsInteractor get() {
        // Construction must come first because the injections write into an existing object. It
        // also means the constructor cannot rely on the auth or token values.
        AvailableCardsInteractor instance = newInstance(repositoryProvider.get());
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
        return instance;
    }
}
