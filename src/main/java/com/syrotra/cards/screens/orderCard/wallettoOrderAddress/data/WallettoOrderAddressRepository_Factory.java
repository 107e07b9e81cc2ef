/*
 * Creates WallettoOrderAddressRepository objects by resolving the CardsApiInterfaces provider in
 * get() and passing the result to the repository constructor.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class WallettoOrderAddressRepository_Factory implements Provider<WallettoOrderAddressRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public WallettoOrderAddressRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WallettoOrderAddressRepository get() {
    return newInstance(apiProvider.get());
  }

  public static WallettoOrderAddressRepository_Factory create(
      Provider<CardsApiInterfaces> apiProvider) {
    return new WallettoOrderAddressRepository_Factory(apiProvider);
  }

  /**
   * Constructs from a given api without any provider; because get() calls it, every get() yields a
   * separate repository instance.
   */
  public static WallettoOrderAddressRepository newInstance(CardsApiInterfaces api) {
    return new WallettoOrderAddressRepository(api);
  }
}
