/*
 * Builds BlockCardRepository objects on demand: get takes a CardsApiInterfaces from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get yields a new
 * repository. create only wraps the constructor.
 */
package com.syrotra.cards.screens.main.presentation.blockCard.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class BlockCardRepository_Factory implements Provider<BlockCardRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public BlockCardRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BlockCardRepository get() {
    return newInstance(apiProvider.get());
  }

  public static BlockCardRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
    return new BlockCardRepository_Factory(apiProvider);
  }

  public static BlockCardRepository newInstance(CardsApiInterfaces api) {
    return new BlockCardRepository(api);
  }
}
