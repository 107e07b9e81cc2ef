/*
 * Fills the single wallettoCardsInteractor field of a CardOrderCancellationViewModel that already
 * exists. create wraps a provider, and injectMembers resolves it once per call and passes the
 * result to injectWallettoCardsInteractor, which assigns the field.
 */
package com.syrotra.cards.screens.orderCard.cancel.presentation;

import com.syrotra.cards.screens.main.domain.interactors.WallettoCardsInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardOrderCancellationViewModel_MembersInjector implements MembersInjector<CardOrderCancellationViewModel> {
  private final Provider<WallettoCardsInteractor> wallettoCardsInteractorProvider;

  public CardOrderCancellationViewModel_MembersInjector(
      Provider<WallettoCardsInteractor> wallettoCardsInteractorProvider) {
    this.wallettoCardsInteractorProvider = wallettoCardsInteractorProvider;
  }

  public static MembersInjector<CardOrderCancellationViewModel> create(
      Provider<WallettoCardsInteractor> wallettoCardsInteractorProvider) {
    return new CardOrderCancellationViewModel_MembersInjector(wallettoCardsInteractorProvider);
  }

  @Override
  public void injectMembers(CardOrderCancellationViewModel instance) {
    // get is called again on each injectMembers call, so injecting two view models asks the
    // provider twice. Whether they share one interactor depends on the provider.
    injectWallettoCardsInteractor(instance, wallettoCardsInteractorProvider.get());
  }

  public static void injectWallettoCardsInteractor(CardOrderCancellationViewModel instance,
      WallettoCardsInteractor wallettoCardsInteractor) {
    instance.wallettoCardsInteractor = wallettoCardsInteractor;
  }
}
