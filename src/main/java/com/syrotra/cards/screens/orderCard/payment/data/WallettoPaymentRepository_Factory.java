/*
 * Provides WallettoPaymentRepository objects to Dagger by resolving CardsApiInterfaces in get()
 * and constructing the repository with it through newInstance.
 */
package com.syrotra.cards.screens.orderCard.payment.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class WallettoPaymentRepository_Factory implements Provider<WallettoPaymentRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public WallettoPaymentRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static WallettoPaymentRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
    return new WallettoPaymentRepository_Factory(apiProvider);
  }

  /**
   * Builds the repository directly from an API object, without going through a provider.
   */
  public static WallettoPaymentRepository newInstance(CardsApiInterfaces api) {
    return new WallettoPaymentRepository(api);
  }

  @Override
  public WallettoPaymentRepository get() {
    // The factory holds no instance, so every call returns a new repository.
    return newInstance(apiProvider.get());
  }
}
