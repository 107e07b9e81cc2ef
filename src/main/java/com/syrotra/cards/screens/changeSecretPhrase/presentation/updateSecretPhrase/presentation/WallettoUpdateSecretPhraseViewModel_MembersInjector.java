/*
 * Sets the single WallettoChangeSecretPhraseInteractor field of an existing
 * WallettoUpdateSecretPhraseViewModel. The stored Provider is asked for a value each time
 * injectMembers runs, and the static inject method assigns that value directly, so it can also be
 * called alone with a ready interactor.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhrase.presentation;

import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WallettoUpdateSecretPhraseViewModel_MembersInjector implements MembersInjector<WallettoUpdateSecretPhraseViewModel> {
  private final Provider<WallettoChangeSecretPhraseInteractor> wallettoChangeSecretPhraseInteractorProvider;

  public WallettoUpdateSecretPhraseViewModel_MembersInjector(
      Provider<WallettoChangeSecretPhraseInteractor> wallettoChangeSecretPhraseInteractorProvider) {
    this.wallettoChangeSecretPhraseInteractorProvider = wallettoChangeSecretPhraseInteractorProvider;
  }

  public static MembersInjector<WallettoUpdateSecretPhraseViewModel> create(
      Provider<WallettoChangeSecretPhraseInteractor> wallettoChangeSecretPhraseInteractorProvider) {
    return new WallettoUpdateSecretPhraseViewModel_MembersInjector(wallettoChangeSecretPhraseInteractorProvider);
  }

  /**
   * No null check; the field is overwritten on every call, so injecting twice replaces the first
   * interactor.
   */
  public static void injectWallettoChangeSecretPhraseInteractor(
      WallettoUpdateSecretPhraseViewModel instance,
      WallettoChangeSecretPhraseInteractor wallettoChangeSecretPhraseInteractor) {
    instance.wallettoChangeSecretPhraseInteractor = wallettoChangeSecretPhraseInteractor;
  }

  @Override
  public void injectMembers(WallettoUpdateSecretPhraseViewModel instance) {
    // The provider is read here, not at construction, so the lookup happens once per injection.
    injectWallettoChangeSecretPhraseInteractor(instance, wallettoChangeSecretPhraseInteractorProvider.get());
  }
}
