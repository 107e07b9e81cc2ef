/*
 * Supplies CardRequestRepository objects for dependency injection. Every get() fetches a
 * CardsApiInterfaces from the provider and passes it to a new repository, and newInstance does
 * that construction directly for a caller who already has the API.
 */
package com.syrotra.cards.screens.main.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class CardRequestRepository_Factory implements Provider {
  private final Provider<CardsApiInterfaces> apiProvider;

  public CardRequestRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static CardRequestRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
    return new CardRequestRepository_Factory(apiProvider);
  }

  public static CardRequestRepository newInstance(CardsApiInterfaces api) {
    return new CardRequestRepository(api);
  }

  @Override
  public CardRequestRepository get() {
    return newInstance(apiProvider.get());
  }
}
