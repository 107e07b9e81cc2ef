/*
 * Builds UnblockCardRepository objects by passing a CardsApiInterfaces value into the repository's
 * constructor. The value is taken from the held provider when get() runs.
 */
package com.syrotra.cards.screens.main.presentation.unblockCard.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class UnblockCardRepository_Factory implements Provider<UnblockCardRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public UnblockCardRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UnblockCardRepository get() {
    // The API object is requested for each repository built, so the factory itself keeps no
    // repository.
    return newInstance(apiProvider.get());
  }

  public static UnblockCardRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
    return new UnblockCardRepository_Factory(apiProvider);
  }

  public static UnblockCardRepository newInstance(CardsApiInterfaces api) {
    return new UnblockCardRepository(api);
  }
}
