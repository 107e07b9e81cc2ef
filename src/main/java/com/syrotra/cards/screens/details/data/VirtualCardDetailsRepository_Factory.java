/*
 * Builds VirtualCardDetailsRepository objects: each get pulls a CardsApiInterfaces from the stored
 * provider and hands it to newInstance, whose constructor call gives a new repository per get.
 */
package com.syrotra.cards.screens.details.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class VirtualCardDetailsRepository_Factory implements Provider<VirtualCardDetailsRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public VirtualCardDetailsRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VirtualCardDetailsRepository get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Static counterpart of the constructor that only wraps the given provider.
   */
  public static VirtualCardDetailsRepository_Factory create(
      Provider<CardsApiInterfaces> apiProvider) {
    return new VirtualCardDetailsRepository_Factory(apiProvider);
  }

  public static VirtualCardDetailsRepository newInstance(CardsApiInterfaces api) {
    return new VirtualCardDetailsRepository(api);
  }
}
