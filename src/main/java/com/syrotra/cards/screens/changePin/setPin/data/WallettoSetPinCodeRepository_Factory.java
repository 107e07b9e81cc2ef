/*
 * Builds a WallettoSetPinCodeRepository on each get() call by taking a CardsApiInterfaces from the
 * stored provider and passing it to the constructor; newInstance does the same construction for a
 * caller that already holds the api.
 */
package com.syrotra.cards.screens.changePin.setPin.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class WallettoSetPinCodeRepository_Factory implements Provider<WallettoSetPinCodeRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public WallettoSetPinCodeRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WallettoSetPinCodeRepository get() {
    // A new repository is made on every call, and whether the api object inside it is shared
    // depends on apiProvider.
    return newInstance(apiProvider.get());
  }

  public static WallettoSetPinCodeRepository_Factory create(
      Provider<CardsApiInterfaces> apiProvider) {
    return new WallettoSetPinCodeRepository_Factory(apiProvider);
  }

  public static WallettoSetPinCodeRepository newInstance(CardsApiInterfaces api) {
    return new WallettoSetPinCodeRepository(api);
  }
}
