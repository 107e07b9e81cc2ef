/*
 * Fills four fields of an existing WallettoChangeSecretPhraseConfirmCodeViewModel: the get-SMS and
 * verify-SMS interactors from the change-secret-phrase domain, a ConfirmCodeInteractor from the
 * change-PIN confirm-code package, and a ProfileInteractor from the common domain. Each field has
 * a Provider, stored at construction, that is queried only inside injectMembers. Each value then
 * goes through a matching static inject method that assigns the field directly. The static methods
 * can also be called alone to set one field. Since the assignments are direct, the target fields
 * must be visible from this package.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.presentation;

import com.syrotra.cards.screens.changePin.confirmCode.domain.interactor.ConfirmCodeInteractor;
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseGetSmsInteractor;
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseVerifySmsInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WallettoChangeSecretPhraseConfirmCodeViewModel_MembersInjector implements MembersInjector<WallettoChangeSecretPhraseConfirmCodeViewModel> {
  /**
   * The four providers are final and set once; they are read only when injectMembers runs, never
   * at construction.
   */
  private final Provider<WallettoChangeSecretPhraseGetSmsInteractor> wallettoChangeSecretPhraseGetSmsInteractorProvider;

  private final Provider<WallettoChangeSecretPhraseVerifySmsInteractor> wallettoChangeSecretPhraseVerifySmsInteractorProvider;

  private final Provider<ConfirmCodeInteractor> confirmCodeInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Argument order here and in create matches the field order and the order in which injectMembers
   * fills the fields; all four types differ, so passing arguments in the wrong order fails to
   * type-check.
   */
  public WallettoChangeSecretPhraseConfirmCodeViewModel_MembersInjector(
      Provider<WallettoChangeSecretPhraseGetSmsInteractor> wallettoChangeSecretPhraseGetSmsInteractorProvider,
      Provider<WallettoChangeSecretPhraseVerifySmsInteractor> wallettoChangeSecretPhraseVerifySmsInteractorProvider,
      Provider<ConfirmCodeInteractor> confirmCodeInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    this.wallettoChangeSecretPhraseGetSmsInteractorProvider = wallettoChangeSecretPhraseGetSmsInteractorProvider;
    this.wallettoChangeSecretPhraseVerifySmsInteractorProvider = wallettoChangeSecretPhraseVerifySmsInteractorProvider;
    this.confirmCodeInteractorProvider = confirmCodeInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  public static MembersInjector<WallettoChangeSecretPhraseConfirmCodeViewModel> create(
      Provider<WallettoChangeSecretPhraseGetSmsInteractor> wallettoChangeSecretPhraseGetSmsInteractorProvider,
      Provider<WallettoChangeSecretPhraseVerifySmsInteractor> wallettoChangeSecretPhraseVerifySmsInteractorProvider,
      Provider<ConfirmCodeInteractor> confirmCodeInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new WallettoChangeSecretPhraseConfirmCodeViewModel_MembersInjector(wallettoChangeSecretPhraseGetSmsInteractorProvider, wallettoChangeSecretPhraseVerifySmsInteractorProvider, confirmCodeInteractorProvider, profileInteractorProvider);
  }

  /**
   * Plain assignment with no null check, overwriting any value already in the field.
   */
  public static void injectConfirmCodeInteractor(
      WallettoChangeSecretPhraseConfirmCodeViewModel instance,
      ConfirmCodeInteractor confirmCodeInteractor) {
    instance.confirmCodeInteractor = confirmCodeInteractor;
  }

  /**
   * Same direct assignment as the other inject methods; this is the only field whose type comes
   * from the common domain package.
   */
  public static void injectProfileInteractor(WallettoChangeSecretPhraseConfirmCodeViewModel instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectWallettoChangeSecretPhraseGetSmsInteractor(
      WallettoChangeSecretPhraseConfirmCodeViewModel instance,
      WallettoChangeSecretPhraseGetSmsInteractor wallettoChangeSecretPhraseGetSmsInteractor) {
    instance.wallettoChangeSecretPhraseGetSmsInteractor = wallettoChangeSecretPhraseGetSmsInteractor;
  }

  public static void injectWallettoChangeSecretPhraseVerifySmsInteractor(
      WallettoChangeSecretPhraseConfirmCodeViewModel instance,
      WallettoChangeSecretPhraseVerifySmsInteractor wallettoChangeSecretPhraseVerifySmsInteractor) {
    instance.wallettoChangeSecretPhraseVerifySmsInteractor = wallettoChangeSecretPhraseVerifySmsInteractor;
  }

  @Override
  public void injectMembers(WallettoChangeSecretPhraseConfirmCodeViewModel instance) {
    // Fields are filled in a fixed order: SMS interactors first, then confirm-code, then profile;
    // if any provider throws, the fields after it stay unset.
    injectWallettoChangeSecretPhraseGetSmsInteractor(instance, wallettoChangeSecretPhraseGetSmsInteractorProvider.get());
    injectWallettoChangeSecretPhraseVerifySmsInteractor(instance, wallettoChangeSecretPhraseVerifySmsInteractorProvider.get());
    injectConfirmCodeInteractor(instance, confirmCodeInteractorProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }
}
