/*
 * Builds KokardCardDetailsRepository objects: get asks the stored provider for a
 * CardsApiInterfaces on every call and passes it to newInstance, whose constructor call yields a
 * new repository each time.
 */
package com.syrotra.cards.screens.details.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class KokardCardDetailsRepository_Factory implements Provider<KokardCardDetailsRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public KokardCardDetailsRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public KokardCardDetailsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static KokardCardDetailsRepository_Factory create(
      Provider<CardsApiInterfaces> apiProvider) {
    return new KokardCardDetailsRepository_Factory(apiProvider);
  }

  /**
   * Usable on its own to build a repository from a ready API with no provider.
   */
  public static KokardCardDetailsRepository newInstance(CardsApiInterfaces api) {
    return new KokardCardDetailsRepository(api);
  }
}
