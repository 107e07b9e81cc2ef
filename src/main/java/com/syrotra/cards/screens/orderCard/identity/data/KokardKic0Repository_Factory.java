/*
 * Provides KokardKic0Repository objects to Dagger: get() fetches CardsApiInterfaces from the held
 * provider and builds the repository with it through newInstance.
 */
package com.syrotra.cards.screens.orderCard.identity.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class KokardKic0Repository_Factory implements Provider<KokardKic0Repository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public KokardKic0Repository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static KokardKic0Repository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
    return new KokardKic0Repository_Factory(apiProvider);
  }

  public static KokardKic0Repository newInstance(CardsApiInterfaces api) {
    return new KokardKic0Repository(api);
  }

  @Override
  public KokardKic0Repository get() {
    // Nothing is cached in this factory, so every call returns a new repository.
    return newInstance(apiProvider.get());
  }
}
