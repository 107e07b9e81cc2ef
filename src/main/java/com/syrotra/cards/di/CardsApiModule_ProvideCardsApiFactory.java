/*
 * Supplies the cards API object to the Dagger graph by calling CardsApiModule.provideCardsApi on
 * each get call, with no caching in this class, and rejects a null result through
 * Preconditions.checkNotNull.
 */
package com.syrotra.cards.di;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CardsApiModule_ProvideCardsApiFactory implements Provider<CardsApiInterfaces> {
  private final CardsApiModule module;

  public CardsApiModule_ProvideCardsApiFactory(CardsApiModule module) {
    this.module = module;
  }

  @Override
  public CardsApiInterfaces get() {
    return provideCardsApi(module);
  }

  public static CardsApiModule_ProvideCardsApiFactory create(CardsApiModule module) {
    return new CardsApiModule_ProvideCardsApiFactory(module);
  }

  public static CardsApiInterfaces provideCardsApi(CardsApiModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers of get or provideCardsApi never receive a null API object.
    return Preconditions.checkNotNull(instance.provideCardsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
