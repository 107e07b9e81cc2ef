/*
 * Provides KokardRepository objects to Dagger by resolving CardsApiInterfaces in get() and passing
 * it to the constructor through newInstance.
 */
package com.syrotra.cards.screens.orderCard.identity.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class KokardRepository_Factory implements Provider<KokardRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public KokardRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static KokardRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
    return new KokardRepository_Factory(apiProvider);
  }

  public static KokardRepository newInstance(CardsApiInterfaces api) {
    return new KokardRepository(api);
  }

  @Override
  public KokardRepository get() {
    // The API provider is asked on each call, and a new repository is built every time.
    return newInstance(apiProvider.get());
  }
}
