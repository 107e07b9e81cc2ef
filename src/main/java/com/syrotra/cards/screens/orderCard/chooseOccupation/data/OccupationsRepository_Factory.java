/*
 * Creates an OccupationsRepository by resolving the cards API provider on each get call and
 * passing the API to the constructor; nothing is injected afterward.
 */
package com.syrotra.cards.screens.orderCard.chooseOccupation.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class OccupationsRepository_Factory implements Provider<OccupationsRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public OccupationsRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OccupationsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static OccupationsRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
    return new OccupationsRepository_Factory(apiProvider);
  }

  /**
   * The type parameter vm is not tied to the argument, so each caller chooses it; the API object
   * is the only constructor input.
   */
  public static <vm> OccupationsRepository<vm> newInstance(
      CardsApiInterfaces api) {
    return new OccupationsRepository<vm>(api);
  }
}
