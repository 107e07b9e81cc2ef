/*
 * Supplies CardHistoryRepository objects for dependency injection. Each get() call asks the stored
 * provider for a CardsApiInterfaces and wraps it in a new repository, while the static newInstance
 * builds one from an API the caller already holds.
 */
package com.syrotra.cards.screens.main.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class CardHistoryRepository_Factory implements Provider {
  private final Provider<CardsApiInterfaces> apiProvider;

  public CardHistoryRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static CardHistoryRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
    return new CardHistoryRepository_Factory(apiProvider);
  }

  public static CardHistoryRepository newInstance(CardsApiInterfaces api) {
    return new CardHistoryRepository(api);
  }

  @Override
  public CardHistoryRepository get() {
    return newInstance(apiProvider.get());
  }
}
