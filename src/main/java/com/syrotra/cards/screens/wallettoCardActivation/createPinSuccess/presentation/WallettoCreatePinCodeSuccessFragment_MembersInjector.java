/*
 * Fills the auth and presenter fields of a WallettoCreatePinCodeSuccessFragment after it is
 * created. Two providers are held. injectMembers pulls one value from each and passes it to the
 * matching static setter, auth first and then presenter.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPinSuccess.presentation;

import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WallettoCreatePinCodeSuccessFragment_MembersInjector implements MembersInjector<WallettoCreatePinCodeSuccessFragment> {

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<WallettoCreatePinCodeSuccessPresenter> presenterProvider;


    public WallettoCreatePinCodeSuccessFragment_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider, Provider<WallettoCreatePinCodeSuccessPresenter> presenterProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.presenterProvider = presenterProvider;
    }


    public static MembersInjector<WallettoCreatePinCodeSuccessFragment> create(Provider<SyrotraAuth> syrotraAuthProvider, Provider<WallettoCreatePinCodeSuccessPresenter> presenterProvider) {
        return new WallettoCreatePinCodeSuccessFragment_MembersInjector(syrotraAuthProvider, presenterProvider);
    }


    /**
     * Assigns without any check, so a null argument is stored as is.
     */
    public static void injectSyrotraAuth(WallettoCreatePinCodeSuccessFragment instance, SyrotraAuth syrotraAuth) {
        instance.syrotraAuth = syrotraAuth;
    }


    public static void injectPresenter(WallettoCreatePinCodeSuccessFragment instance, WallettoCreatePinCodeSuccessPresenter presenter) {
        instance.presenter = presenter;
    }


    /**
     * Each call fetches fresh values from both providers. Calling it twice on one fragment
     * replaces both fields with whatever the providers return at that moment.
     */
    public void injectMembers(WallettoCreatePinCodeSuccessFragment instance) {
        injectSyrotraAuth(instance, syrotraAuthProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
