/*
 * Fills the auth and token repository fields of an already built WallettoActivateInteractor. It
 * defines no setters of its own and calls the static setters of CommonInteractor_MembersInjector
 * instead. Those fields are therefore written by the same code the interactor factory uses.
 */
package com.syrotra.cards.screens.wallettoCardActivation.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WallettoActivateInteractor_MembersInjector implements MembersInjector<WallettoActivateInteractor> {

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;


    public WallettoActivateInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }


    public static MembersInjector<WallettoActivateInteractor> create(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new WallettoActivateInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
    }


    /**
     * Leaves the repository alone, since only the constructor sets it. Each call draws a fresh
     * value from both providers, auth first.
     */
    public void injectMembers(WallettoActivateInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    }
}
