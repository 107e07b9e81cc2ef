/*
 * Supplies WallettoCreatePinCodeSuccessPresenter objects from one shared factory that takes no
 * inputs. Because get delegates to newInstance, every call builds a new presenter.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPinSuccess.presentation;

import javax.inject.Provider;

public final class WallettoCreatePinCodeSuccessPresenter_Factory implements Provider<WallettoCreatePinCodeSuccessPresenter> {
    /**
     * The holder class delays building the single factory until create first touches it. Class
     * initialization makes that creation happen only once.
     */
    private static final class InstanceHolder {
        private static final WallettoCreatePinCodeSuccessPresenter_Factory INSTANCE = new WallettoCreatePinCodeSuccessPresenter_Factory();
    }

    public WallettoCreatePinCodeSuccessPresenter get() {
        return newInstance();
    }

    public static WallettoCreatePinCodeSuccessPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WallettoCreatePinCodeSuccessPresenter newInstance() {
        return new WallettoCreatePinCodeSuccessPresenter();
    }
}
