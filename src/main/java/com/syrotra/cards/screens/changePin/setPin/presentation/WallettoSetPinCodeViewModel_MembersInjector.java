/*
 * Fills the single wallettoSetPinCodeInteractor field of an existing WallettoSetPinCodeViewModel.
 * injectMembers takes a value from the stored provider and passes it to the static
 * injectWallettoSetPinCodeInteractor, which other code can also call with an interactor it already
 * has.
 */
package com.syrotra.cards.screens.changePin.setPin.presentation;

import com.syrotra.cards.screens.changePin.setPin.domain.interactor.WallettoSetPinCodeInteractor;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class WallettoSetPinCodeViewModel_MembersInjector implements MembersInjector<WallettoSetPinCodeViewModel> {
  private final Provider<WallettoSetPinCodeInteractor> wallettoSetPinCodeInteractorProvider;

  public WallettoSetPinCodeViewModel_MembersInjector(
      Provider<WallettoSetPinCodeInteractor> wallettoSetPinCodeInteractorProvider) {
    this.wallettoSetPinCodeInteractorProvider = wallettoSetPinCodeInteractorProvider;
  }

  public static MembersInjector<WallettoSetPinCodeViewModel> create(
      Provider<WallettoSetPinCodeInteractor> wallettoSetPinCodeInteractorProvider) {
    return new WallettoSetPinCodeViewModel_MembersInjector(wallettoSetPinCodeInteractorProvider);
  }

  @Override
  public void injectMembers(WallettoSetPinCodeViewModel instance) {
    // The provider is asked once per call, so injecting the same view model twice replaces the
    // interactor with whatever the provider returns the second time.
    injectWallettoSetPinCodeInteractor(instance, wallettoSetPinCodeInteractorProvider.get());
  }

  public static void injectWallettoSetPinCodeInteractor(
      WallettoSetPinCodeViewModel instance,
      WallettoSetPinCodeInteractor wallettoSetPinCodeInteractor) {
    // This is a plain assignment into a field that must be visible from this package, and a null
    // value is stored as is.
    instance.wallettoSetPinCodeInteractor = wallettoSetPinCodeInteractor;
  }
}
