/*
 * Supplies a WalletInputViewModel with its two interactors through Dagger member injection. The
 * injector holds a provider for each interactor, and injectMembers reads both providers and passes
 * the results to static setters that write the view model's fields.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation;

import com.syrotra.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.common.domain.interactors.SendCryptoInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WalletInputViewModel_MembersInjector implements MembersInjector<WalletInputViewModel> {
  private final Provider<CommonWalletsInteractor> walletsInteractorProvider;

  private final Provider<SendCryptoInteractor> sendCryptoInteractorProvider;

  public WalletInputViewModel_MembersInjector(
      Provider<CommonWalletsInteractor> walletsInteractorProvider,
      Provider<SendCryptoInteractor> sendCryptoInteractorProvider) {
    this.walletsInteractorProvider = walletsInteractorProvider;
    this.sendCryptoInteractorProvider = sendCryptoInteractorProvider;
  }

  @Override
  public void injectMembers(WalletInputViewModel instance) {
    // walletsInteractor is set before sendCryptoInteractor, so if the second provider throws, the
    // wallets field is already assigned.
    injectWalletsInteractor(instance, walletsInteractorProvider.get());
    injectSendCryptoInteractor(instance, sendCryptoInteractorProvider.get());
  }

  public static MembersInjector<WalletInputViewModel> create(
      Provider<CommonWalletsInteractor> walletsInteractorProvider,
      Provider<SendCryptoInteractor> sendCryptoInteractorProvider) {
    return new WalletInputViewModel_MembersInjector(walletsInteractorProvider, sendCryptoInteractorProvider);
  }

  /**
   * The provider field and this setter use the name walletsInteractor for a
   * CommonWalletsInteractor. This matches the field name on the view model rather than the type.
   */
  public static void injectWalletsInteractor(WalletInputViewModel instance,
      CommonWalletsInteractor walletsInteractor) {
    instance.walletsInteractor = walletsInteractor;
  }

  public static void injectSendCryptoInteractor(WalletInputViewModel instance,
      SendCryptoInteractor sendCryptoInteractor) {
    instance.sendCryptoInteractor = sendCryptoInteractor;
  }
}
