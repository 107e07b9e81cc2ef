/*
 * Builds WallettoIdentityRepository objects: get() resolves the CardsApiInterfaces provider and
 * passes the result to the repository's constructor.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class WallettoIdentityRepository_Factory implements Provider<WallettoIdentityRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public WallettoIdentityRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WallettoIdentityRepository get() {
    return newInstance(apiProvider.get());
  }

  public static WallettoIdentityRepository_Factory create(
      Provider<CardsApiInterfaces> apiProvider) {
    return new WallettoIdentityRepository_Factory(apiProvider);
  }

  /**
   * Bypasses the provider and wraps a caller-supplied api directly; get() routes through here, so
   * each get() call constructs a new repository.
   */
  public static WallettoIdentityRepository newInstance(CardsApiInterfaces api) {
    return new WallettoIdentityRepository(api);
  }
}
