/*
 * Hands out one shared factory for WallettoUpdatePinCodeSuccessPresenter. Since get calls
 * newInstance, every request yields a new presenter with no dependencies.
 */
package com.syrotra.cards.screens.wallettoCardActivation.updatePinSuccess.presentation;

import javax.inject.Provider;

public final class WallettoUpdatePinCodeSuccessPresenter_Factory implements Provider<WallettoUpdatePinCodeSuccessPresenter> {
    /**
     * The factory is built on the first use of create, and class initialization ensures that
     * happens only once.
     */
    private static final class InstanceHolder {
        private static final WallettoUpdatePinCodeSuccessPresenter_Factory INSTANCE = new WallettoUpdatePinCodeSuccessPresenter_Factory();
    }

    public WallettoUpdatePinCodeSuccessPresenter get() {
        return newInstance();
    }

    public static WallettoUpdatePinCodeSuccessPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WallettoUpdatePinCodeSuccessPresenter newInstance() {
        return new WallettoUpdatePinCodeSuccessPresenter();
    }
}
