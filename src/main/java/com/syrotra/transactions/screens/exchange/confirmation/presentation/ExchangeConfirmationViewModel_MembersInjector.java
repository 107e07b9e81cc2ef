/*
 * Injects the exchange interactor into an exchange confirmation view model. The value comes from
 * the provider given at construction, or it is passed directly to the static setter.
 */
package com.syrotra.transactions.screens.exchange.confirmation.presentation;

import com.syrotra.transactions.screens.exchange.main.domain.interactor.ExchangeInteractor;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ExchangeConfirmationViewModel_MembersInjector implements MembersInjector<ExchangeConfirmationViewModel> {
  private final Provider<ExchangeInteractor> exchangeInteractorProvider;

  public ExchangeConfirmationViewModel_MembersInjector(
      Provider<ExchangeInteractor> exchangeInteractorProvider) {
    this.exchangeInteractorProvider = exchangeInteractorProvider;
  }

  public static MembersInjector<ExchangeConfirmationViewModel> create(
      Provider<ExchangeInteractor> exchangeInteractorProvider) {
    return new ExchangeConfirmationViewModel_MembersInjector(exchangeInteractorProvider);
  }

  @Override
  public void injectMembers(ExchangeConfirmationViewModel instance) {
    // Nothing is cached here, so each call fetches from the provider anew. Whether view models
    // share one interactor depends on that provider.
    injectExchangeInteractor(instance, exchangeInteractorProvider.get());
  }

  public static void injectExchangeInteractor(ExchangeConfirmationViewModel instance,
      ExchangeInteractor exchangeInteractor) {
    // Plain field assignment with no null check, so a null from the provider is stored as is.
    instance.exchangeInteractor = exchangeInteractor;
  }
}
