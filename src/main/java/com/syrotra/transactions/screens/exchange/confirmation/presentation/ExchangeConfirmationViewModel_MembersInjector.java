package com.syrotra.transactions.screens.exchange.confirmation.presentation;

import com.syrotra.transactions.screens.exchange.main.domain.interactor.ExchangeInteractor;

import unnamed.h63;
import unnamed.hz2;

/**
 * Fills the interactor field of an ExchangeConfirmationViewModel created elsewhere, not through a
 * constructor.
 */
public final class ExchangeConfirmationViewModel_MembersInjector implements hz2<ExchangeConfirmationViewModel> {
  private final h63<ExchangeInteractor> exchangeInteractorProvider;

  public ExchangeConfirmationViewModel_MembersInjector(
      h63<ExchangeInteractor> exchangeInteractorProvider) {
    this.exchangeInteractorProvider = exchangeInteractorProvider;
  }

  public static hz2<ExchangeConfirmationViewModel> create(
      h63<ExchangeInteractor> exchangeInteractorProvider) {
    return new ExchangeConfirmationViewModel_MembersInjector(exchangeInteractorProvider);
  }

  /**
   * Takes a value from the provider on every call, so injecting twice may store a different
   * interactor.
   */
  @Override
  public void injectMembers(ExchangeConfirmationViewModel instance) {
    injectExchangeInteractor(instance, exchangeInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible to this package.
   */
  public static void injectExchangeInteractor(ExchangeConfirmationViewModel instance,
      ExchangeInteractor exchangeInteractor) {
    instance.exchangeInteractor = exchangeInteractor;
  }
}
