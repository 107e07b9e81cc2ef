/*
 * Supplies ConfirmCodeRepository objects by taking a CardsApiInterfaces from its provider and
 * passing it to the repository constructor. Nothing is injected afterwards.
 */
package com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmCodeRepository_Factory implements Factory<ConfirmCodeRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public ConfirmCodeRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ConfirmCodeRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
    return new ConfirmCodeRepository_Factory(apiProvider);
  }

  public static ConfirmCodeRepository newInstance(CardsApiInterfaces api) {
    return new ConfirmCodeRepository(api);
  }

  @Override
  public ConfirmCodeRepository get() {
    // Nothing is cached here. Every get() constructs a new repository around whatever the api
    // provider returns.
    return newInstance(apiProvider.get());
  }
}
