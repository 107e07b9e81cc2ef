/*
 * Creates WallettoActivateInteractor objects in two stages. The constructor takes the repository,
 * and then the auth and token repository fields are set through the static setters of
 * CommonInteractor_MembersInjector. Three providers are held, one per dependency, and get draws
 * one value from each in that order.
 */
package com.syrotra.cards.screens.wallettoCardActivation.domain.interactor;

import com.syrotra.cards.screens.wallettoCardActivation.data.WallettoActivateRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class WallettoActivateInteractor_Factory implements Provider<WallettoActivateInteractor> {

    private final Provider<WallettoActivateRepository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;


    public WallettoActivateInteractor_Factory(Provider<WallettoActivateRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }


    public static WallettoActivateInteractor_Factory create(Provider<WallettoActivateRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new WallettoActivateInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
    }


    /**
     * Only constructs the object with its repository. The auth and token fields stay unset until a
     * caller injects them, as get does.
     */
    public static WallettoActivateInteractor newInstance(WallettoActivateRepository repository) {
        return new WallettoActivateInteractor(repository);
    }


    /**
     * Construction must come first, because both setter calls need the instance. The
     * auth-then-token order matches the one WallettoActivateInteractor_MembersInjector uses.
     */
    public WallettoActivateInteractor get() {
        WallettoActivateInteractor instance = newInstance(repositoryProvider.get());
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
        return instance;
    }
}
