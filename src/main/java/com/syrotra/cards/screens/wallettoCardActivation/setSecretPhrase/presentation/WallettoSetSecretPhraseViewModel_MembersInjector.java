/*
 * Sets the activate interactor field of a WallettoSetSecretPhraseViewModel after construction. A
 * stored provider yields the interactor, and injectMembers passes it to the static setter that
 * writes the field.
 */
package com.syrotra.cards.screens.wallettoCardActivation.setSecretPhrase.presentation;

import com.syrotra.cards.screens.wallettoCardActivation.domain.interactor.WallettoActivateInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WallettoSetSecretPhraseViewModel_MembersInjector implements MembersInjector<WallettoSetSecretPhraseViewModel> {

    private final Provider<WallettoActivateInteractor> wallettoActivateInteractorProvider;


    public WallettoSetSecretPhraseViewModel_MembersInjector(Provider<WallettoActivateInteractor> wallettoActivateInteractorProvider) {
        this.wallettoActivateInteractorProvider = wallettoActivateInteractorProvider;
    }


    public static MembersInjector<WallettoSetSecretPhraseViewModel> create(Provider<WallettoActivateInteractor> wallettoActivateInteractorProvider) {
        return new WallettoSetSecretPhraseViewModel_MembersInjector(wallettoActivateInteractorProvider);
    }


    /**
     * Plain assignment with no checks. The field must be reachable from this package for this to
     * compile.
     */
    public static void injectWallettoActivateInteractor(WallettoSetSecretPhraseViewModel instance, WallettoActivateInteractor wallettoActivateInteractor) {
        instance.wallettoActivateInteractor = wallettoActivateInteractor;
    }


    /**
     * Makes one get call per injection, so whether two view models share an interactor depends on
     * the provider.
     */
    public void injectMembers(WallettoSetSecretPhraseViewModel instance) {
        injectWallettoActivateInteractor(instance, wallettoActivateInteractorProvider.get());
    }
}
