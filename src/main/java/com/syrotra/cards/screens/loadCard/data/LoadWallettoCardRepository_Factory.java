/*
 * Supplies LoadWallettoCardRepository objects to the injection graph: the stored
 * CardsApiInterfaces provider is read on every get call and the API it returns goes straight to
 * the repository constructor, so this factory keeps no repository and never hands back an earlier
 * one.
 */
package com.syrotra.cards.screens.loadCard.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadWallettoCardRepository_Factory implements Factory<LoadWallettoCardRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public LoadWallettoCardRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoadWallettoCardRepository get() {
    return newInstance(apiProvider.get());
  }

  public static LoadWallettoCardRepository_Factory create(
      Provider<CardsApiInterfaces> apiProvider) {
    return new LoadWallettoCardRepository_Factory(apiProvider);
  }

  public static LoadWallettoCardRepository newInstance(CardsApiInterfaces api) {
    return new LoadWallettoCardRepository(api);
  }
}
