/*
 * Supplies WallettoCardsRepository objects for dependency injection. Each get() obtains a
 * CardsApiInterfaces from the stored provider and constructs a new repository around it, and
 * newInstance offers the same construction without going through the provider.
 */
package com.syrotra.cards.screens.main.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class WallettoCardsRepository_Factory implements Provider {
  private final Provider<CardsApiInterfaces> apiProvider;

  public WallettoCardsRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static WallettoCardsRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
    return new WallettoCardsRepository_Factory(apiProvider);
  }

  public static WallettoCardsRepository newInstance(CardsApiInterfaces api) {
    return new WallettoCardsRepository(api);
  }

  @Override
  public WallettoCardsRepository get() {
    return newInstance(apiProvider.get());
  }
}
