/*
 * Fills the auth and presenter fields of a WallettoUpdatePinCodeSuccessFragment once it exists.
 * Each of the two stored providers yields one value in injectMembers, which hands them to the
 * matching static setters, auth before presenter.
 */
package com.syrotra.cards.screens.wallettoCardActivation.updatePinSuccess.presentation;

import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WallettoUpdatePinCodeSuccessFragment_MembersInjector implements MembersInjector<WallettoUpdatePinCodeSuccessFragment> {

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<WallettoUpdatePinCodeSuccessPresenter> presenterProvider;


    public WallettoUpdatePinCodeSuccessFragment_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider, Provider<WallettoUpdatePinCodeSuccessPresenter> presenterProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.presenterProvider = presenterProvider;
    }


    public static MembersInjector<WallettoUpdatePinCodeSuccessFragment> create(Provider<SyrotraAuth> syrotraAuthProvider, Provider<WallettoUpdatePinCodeSuccessPresenter> presenterProvider) {
        return new WallettoUpdatePinCodeSuccessFragment_MembersInjector(syrotraAuthProvider, presenterProvider);
    }


    public static void injectSyrotraAuth(WallettoUpdatePinCodeSuccessFragment instance, SyrotraAuth syrotraAuth) {
        instance.syrotraAuth = syrotraAuth;
    }


    /**
     * Overwrites any presenter already in the field, and a null argument is stored as is.
     */
    public static void injectPresenter(WallettoUpdatePinCodeSuccessFragment instance, WallettoUpdatePinCodeSuccessPresenter presenter) {
        instance.presenter = presenter;
    }


    /**
     * Nothing here checks the values. Each call re-reads both providers and replaces both fields
     * with what they return at that moment.
     */
    public void injectMembers(WallettoUpdatePinCodeSuccessFragment instance) {
        injectSyrotraAuth(instance, syrotraAuthProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
