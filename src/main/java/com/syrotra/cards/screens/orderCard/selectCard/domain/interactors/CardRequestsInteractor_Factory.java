/*
 * Produces CardRequestsInteractor objects backed by a WallettoOrderAddressRepository. get
 * constructs the interactor with the repository, then fills its SyrotraAuth and TokenRepository
 * fields through CommonInteractor_MembersInjector. It asks each stored provider once per call.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.interactors;

import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.data.WallettoOrderAddressRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class CardRequestsInteractor_Factory implements Provider<CardRequestsInteractor> {
    private final Provider<WallettoOrderAddressRepository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public CardRequestsInteractor_Factory(Provider<WallettoOrderAddressRepository> repositoryProvider,
                                          Provider<SyrotraAuth> syrotraAuthProvider,
                                          Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    /**
     * Only forwards to the constructor. The three Provider types differ, so a swapped argument
     * fails to compile.
     */
    public static CardRequestsInteractor_Factory create(
            Provider<WallettoOrderAddressRepository> repositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new CardRequestsInteractor_Factory(repositoryProvider, syrotraAuthProvider,
                tokenApiRepositoryProvider);
    }

    /**
     * Builds the interactor with its repository alone. The auth and token values are left for the
     * caller to inject.
     */
    public static CardRequestsInteractor newInstance(WallettoOrderAddressRepository repository) {
        return new CardRequestsInteractor(repository);
    }

    @Override
    public CardRequestsInteractor get() {
        // Construct, then inject. The reverse is impossible because the injections need the
        // instance, so the constructor cannot use the auth or token values.
        CardRequestsInteractor instance = newInstance(repositoryProvider.get());
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
        return instance;
    }
}
