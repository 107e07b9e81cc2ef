/*
 * Sets the interactor field of a WallettoCreatePinCodeViewModel after the object already exists,
 * instead of through its constructor. The injector keeps one provider. On each injectMembers call
 * it asks that provider for an interactor and hands the result to the static setter, which writes
 * the field.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPin.presentation;

import com.syrotra.cards.screens.wallettoCardActivation.createPin.domain.interactor.WallettoCreatePinCodeInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WallettoCreatePinCodeViewModel_MembersInjector implements MembersInjector<WallettoCreatePinCodeViewModel> {

    private final Provider<WallettoCreatePinCodeInteractor> createPinCodeInteractorProvider;


    public WallettoCreatePinCodeViewModel_MembersInjector(Provider<WallettoCreatePinCodeInteractor> createPinCodeInteractorProvider) {
        this.createPinCodeInteractorProvider = createPinCodeInteractorProvider;
    }


    public static MembersInjector<WallettoCreatePinCodeViewModel> create(Provider<WallettoCreatePinCodeInteractor> createPinCodeInteractorProvider) {
        return new WallettoCreatePinCodeViewModel_MembersInjector(createPinCodeInteractorProvider);
    }


    /**
     * Plain assignment with no checks, so a null argument leaves the field null. The field must be
     * reachable from this package for this line to compile.
     */
    public static void injectCreatePinCodeInteractor(WallettoCreatePinCodeViewModel instance, WallettoCreatePinCodeInteractor createPinCodeInteractor) {
        instance.createPinCodeInteractor = createPinCodeInteractor;
    }


    public void injectMembers(WallettoCreatePinCodeViewModel instance) {
        injectCreatePinCodeInteractor(instance, createPinCodeInteractorProvider.get());
    }
}
