/*
 * Builds VirtualActivateRepository for Dagger by pulling a CardsApiInterfaces instance from its
 * provider and passing it to the repository constructor.
 */
package com.syrotra.cards.screens.virtualCardActivation.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.syrotra.cards.data.api.CardsApiInterfaces;

public final class VirtualActivateRepository_Factory implements Factory<VirtualActivateRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public VirtualActivateRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VirtualActivateRepository get() {
    return newInstance(apiProvider.get());
  }

  public static VirtualActivateRepository_Factory create(
      Provider<CardsApiInterfaces> apiProvider) {
    return new VirtualActivateRepository_Factory(apiProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold the api object; get
   * delegates here so both paths build the repository the same way.
   */
  public static VirtualActivateRepository newInstance(CardsApiInterfaces api) {
    return new VirtualActivateRepository(api);
  }
}
