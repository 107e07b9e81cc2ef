/*
 * Provides CardPaymentOfferPromoRepository objects to Dagger: get() resolves CardsApiInterfaces
 * from the held provider and passes it to the constructor through newInstance.
 */
package com.syrotra.cards.screens.orderCard.payment.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class CardPaymentOfferPromoRepository_Factory implements Provider<CardPaymentOfferPromoRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public CardPaymentOfferPromoRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static CardPaymentOfferPromoRepository_Factory create(
      Provider<CardsApiInterfaces> apiProvider) {
    return new CardPaymentOfferPromoRepository_Factory(apiProvider);
  }

  /**
   * Static, so a repository can be built from an API object directly, without any provider.
   */
  public static CardPaymentOfferPromoRepository newInstance(CardsApiInterfaces api) {
    return new CardPaymentOfferPromoRepository(api);
  }

  @Override
  public CardPaymentOfferPromoRepository get() {
    // Each call creates a new repository; any sharing must come from scoping outside this class.
    return newInstance(apiProvider.get());
  }
}
