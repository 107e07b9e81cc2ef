/*
 * Supplies KokardPaymentRepository instances built around the cards API interface. Its product
 * type is the one KokardPaymentInteractor_Factory asks its repository provider for.
 */
package com.syrotra.cards.screens.orderFlow.payment.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KokardPaymentRepository_Factory implements Factory<KokardPaymentRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public KokardPaymentRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public KokardPaymentRepository get() {
    // Nothing is cached here, so each get() constructs a new repository around whatever the API
    // provider returns at that moment.
    return newInstance(apiProvider.get());
  }

  public static KokardPaymentRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
    return new KokardPaymentRepository_Factory(apiProvider);
  }

  public static KokardPaymentRepository newInstance(CardsApiInterfaces api) {
    return new KokardPaymentRepository(api);
  }
}
