package com.syrotra.cards.screens.changePin.setPin.presentation;

import com.syrotra.cards.screens.changePin.setPin.domain.interactor.WallettoSetPinCodeInteractor;

import unnamed.h63;
import unnamed.hz2;

/**
 * Sets the single interactor field on a WallettoSetPinCodeViewModel that already exists.
 */
public final class WallettoSetPinCodeViewModel_MembersInjector implements hz2<WallettoSetPinCodeViewModel> {
  private final h63<WallettoSetPinCodeInteractor> wallettoSetPinCodeInteractorProvider;

  public WallettoSetPinCodeViewModel_MembersInjector(
      h63<WallettoSetPinCodeInteractor> wallettoSetPinCodeInteractorProvider) {
    this.wallettoSetPinCodeInteractorProvider = wallettoSetPinCodeInteractorProvider;
  }

  public static hz2<WallettoSetPinCodeViewModel> create(
      h63<WallettoSetPinCodeInteractor> wallettoSetPinCodeInteractorProvider) {
    return new WallettoSetPinCodeViewModel_MembersInjector(wallettoSetPinCodeInteractorProvider);
  }

  /**
   * Takes a value from the provider on every call, so injecting again may put a different
   * interactor object in place.
   */
  @Override
  public void injectMembers(WallettoSetPinCodeViewModel instance) {
    injectWallettoSetPinCodeInteractor(instance, wallettoSetPinCodeInteractorProvider.get());
  }

  /**
   * Direct assignment without a null check. The field has to stay reachable from this package.
   */
  public static void injectWallettoSetPinCodeInteractor(
      WallettoSetPinCodeViewModel instance,
      WallettoSetPinCodeInteractor wallettoSetPinCodeInteractor) {
    instance.wallettoSetPinCodeInteractor = wallettoSetPinCodeInteractor;
  }
}
