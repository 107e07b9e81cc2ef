/*
 * Builds LoadKokardCardRepository objects for dependency injection: it keeps a Provider of
 * CardsApiInterfaces and, on each get call, asks that provider for an API and passes it to the
 * repository constructor through newInstance, so every call returns a new repository.
 */
package com.syrotra.cards.screens.loadCard.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadKokardCardRepository_Factory implements Factory<LoadKokardCardRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public LoadKokardCardRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoadKokardCardRepository get() {
    return newInstance(apiProvider.get());
  }

  public static LoadKokardCardRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
    return new LoadKokardCardRepository_Factory(apiProvider);
  }

  public static LoadKokardCardRepository newInstance(CardsApiInterfaces api) {
    return new LoadKokardCardRepository(api);
  }
}
