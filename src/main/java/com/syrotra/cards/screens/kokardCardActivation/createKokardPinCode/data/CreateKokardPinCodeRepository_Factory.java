/*
 * Builds CreateKokardPinCodeRepository objects for Dagger's Factory contract: each get() takes a
 * CardsApiInterfaces from the stored Provider and passes it to the repository constructor through
 * newInstance.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateKokardPinCodeRepository_Factory implements Factory<CreateKokardPinCodeRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public CreateKokardPinCodeRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CreateKokardPinCodeRepository get() {
    // The provider is asked again on every get(), so whether successive repositories share one api
    // object depends on how that binding is scoped, not on this factory.
    return newInstance(apiProvider.get());
  }

  public static CreateKokardPinCodeRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
    return new CreateKokardPinCodeRepository_Factory(apiProvider);
  }

  public static CreateKokardPinCodeRepository newInstance(CardsApiInterfaces api) {
    return new CreateKokardPinCodeRepository(api);
  }
}
