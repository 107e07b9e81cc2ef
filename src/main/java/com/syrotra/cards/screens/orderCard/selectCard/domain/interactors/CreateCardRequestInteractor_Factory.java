/*
 * Produces CreateCardRequestInteractor objects around a WallettoOrderAddressRepository.
 * Construction takes only the repository. get then sets the SyrotraAuth and TokenRepository fields
 * through CommonInteractor_MembersInjector, the helpers shared with the other interactor factories
 * in this package. Every get call asks each of its three stored providers once.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.interactors;

import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.data.WallettoOrderAddressRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class CreateCardRequestInteractor_Factory implements Provider<CreateCardRequestInteractor> {
    private final Provider<WallettoOrderAddressRepository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public CreateCardRequestInteractor_Factory(Provider<WallettoOrderAddressRepository> repositoryProvider,
                                               Provider<SyrotraAuth> syrotraAuthProvider,
                                               Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    /**
     * Forwards to the constructor in the same parameter order.
     */
    public static CreateCardRequestInteractor_Factory create(
            Provider<WallettoOrderAddressRepository> repositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new CreateCardRequestInteractor_Factory(repositoryProvider, syrotraAuthProvider,
                tokenApiRepositoryProvider);
    }

    /**
     * Skips field injection, so the result has no auth or token set. Use get when a fully wired
     * instance is needed.
     */
    public static CreateCardRequestInteractor newInstance(WallettoOrderAddressRepository repository) {
        return new CreateCardRequestInteractor(repository);
    }

    @Override
    public CreateCardRequestInteractor get() {
        // The two injections must follow construction because they write into this instance. If
        // either one throws, no instance is returned.
        CreateCardRequestInteractor instance = newInstance(repositoryProvider.get());
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
        return instance;
    }
}
