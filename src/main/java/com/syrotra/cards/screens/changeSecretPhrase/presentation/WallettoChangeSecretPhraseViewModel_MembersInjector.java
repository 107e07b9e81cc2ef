/*
 * Sets the three interactor fields of an already built WallettoChangeSecretPhraseViewModel through
 * dagger's MembersInjector contract. One Provider per field is stored once at construction.
 * injectMembers pulls a value from each provider only when it runs, then passes it to a static
 * inject method that assigns the field directly. Those static methods also work on their own to
 * set a single field with a ready value, with no provider needed. Because the assignment is
 * direct, the view model's fields must stay visible to this package.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation;

import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseGetSmsInteractor;
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseInteractor;
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseVerifySmsInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WallettoChangeSecretPhraseViewModel_MembersInjector implements MembersInjector<WallettoChangeSecretPhraseViewModel> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks for a new lookup;
   * whether that gives a new object or a shared one is decided by the provider.
   */
  private final Provider<WallettoChangeSecretPhraseInteractor> wallettoChangeSecretPhraseInteractorProvider;

  private final Provider<WallettoChangeSecretPhraseGetSmsInteractor> wallettoChangeSecretPhraseGetSmsInteractorProvider;

  private final Provider<WallettoChangeSecretPhraseVerifySmsInteractor> wallettoChangeSecretPhraseVerifySmsInteractorProvider;

  public WallettoChangeSecretPhraseViewModel_MembersInjector(
      Provider<WallettoChangeSecretPhraseInteractor> wallettoChangeSecretPhraseInteractorProvider,
      Provider<WallettoChangeSecretPhraseGetSmsInteractor> wallettoChangeSecretPhraseGetSmsInteractorProvider,
      Provider<WallettoChangeSecretPhraseVerifySmsInteractor> wallettoChangeSecretPhraseVerifySmsInteractorProvider) {
    this.wallettoChangeSecretPhraseInteractorProvider = wallettoChangeSecretPhraseInteractorProvider;
    this.wallettoChangeSecretPhraseGetSmsInteractorProvider = wallettoChangeSecretPhraseGetSmsInteractorProvider;
    this.wallettoChangeSecretPhraseVerifySmsInteractorProvider = wallettoChangeSecretPhraseVerifySmsInteractorProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it only returns the injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<WallettoChangeSecretPhraseViewModel> create(
      Provider<WallettoChangeSecretPhraseInteractor> wallettoChangeSecretPhraseInteractorProvider,
      Provider<WallettoChangeSecretPhraseGetSmsInteractor> wallettoChangeSecretPhraseGetSmsInteractorProvider,
      Provider<WallettoChangeSecretPhraseVerifySmsInteractor> wallettoChangeSecretPhraseVerifySmsInteractorProvider) {
    return new WallettoChangeSecretPhraseViewModel_MembersInjector(wallettoChangeSecretPhraseInteractorProvider, wallettoChangeSecretPhraseGetSmsInteractorProvider, wallettoChangeSecretPhraseVerifySmsInteractorProvider);
  }

  /**
   * Writes the field without any check, so a null argument leaves the field null and any earlier
   * value is overwritten.
   */
  public static void injectWallettoChangeSecretPhraseGetSmsInteractor(
      WallettoChangeSecretPhraseViewModel instance,
      WallettoChangeSecretPhraseGetSmsInteractor wallettoChangeSecretPhraseGetSmsInteractor) {
    instance.wallettoChangeSecretPhraseGetSmsInteractor = wallettoChangeSecretPhraseGetSmsInteractor;
  }

  public static void injectWallettoChangeSecretPhraseInteractor(
      WallettoChangeSecretPhraseViewModel instance,
      WallettoChangeSecretPhraseInteractor wallettoChangeSecretPhraseInteractor) {
    instance.wallettoChangeSecretPhraseInteractor = wallettoChangeSecretPhraseInteractor;
  }

  public static void injectWallettoChangeSecretPhraseVerifySmsInteractor(
      WallettoChangeSecretPhraseViewModel instance,
      WallettoChangeSecretPhraseVerifySmsInteractor wallettoChangeSecretPhraseVerifySmsInteractor) {
    instance.wallettoChangeSecretPhraseVerifySmsInteractor = wallettoChangeSecretPhraseVerifySmsInteractor;
  }

  @Override
  public void injectMembers(WallettoChangeSecretPhraseViewModel instance) {
    // The three fields are filled in a fixed order, main interactor first; if a provider throws,
    // the fields after it stay unset while those before it are already written.
    injectWallettoChangeSecretPhraseInteractor(instance, wallettoChangeSecretPhraseInteractorProvider.get());
    injectWallettoChangeSecretPhraseGetSmsInteractor(instance, wallettoChangeSecretPhraseGetSmsInteractorProvider.get());
    injectWallettoChangeSecretPhraseVerifySmsInteractor(instance, wallettoChangeSecretPhraseVerifySmsInteractorProvider.get());
  }
}
