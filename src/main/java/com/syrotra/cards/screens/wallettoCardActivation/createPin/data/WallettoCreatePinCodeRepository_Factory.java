/*
 * Builds WallettoCreatePinCodeRepository for Dagger by taking a CardsApiInterfaces object from its
 * provider and passing it to the repository constructor.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPin.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.syrotra.cards.data.api.CardsApiInterfaces;

public final class WallettoCreatePinCodeRepository_Factory
    implements Factory<WallettoCreatePinCodeRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public WallettoCreatePinCodeRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Each call queries the provider and returns a new repository; sharing of the api object depends
   * on how that provider was bound.
   */
  @Override
  public WallettoCreatePinCodeRepository get() {
    return newInstance(apiProvider.get());
  }

  public static WallettoCreatePinCodeRepository_Factory create(
      Provider<CardsApiInterfaces> apiProvider) {
    return new WallettoCreatePinCodeRepository_Factory(apiProvider);
  }

  public static WallettoCreatePinCodeRepository newInstance(CardsApiInterfaces api) {
    return new WallettoCreatePinCodeRepository(api);
  }
}
