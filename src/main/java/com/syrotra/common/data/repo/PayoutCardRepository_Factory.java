/*
 * Supplies PayoutCardRepository objects, each built from an ApiPayoutToCardInterfaces that the
 * stored provider returns at the moment get is called.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.payoutToCard.ApiPayoutToCardInterfaces;

import javax.inject.Provider;

public final class PayoutCardRepository_Factory implements Provider<PayoutCardRepository> {
  /**
   * Held unresolved, so the constructor does no work beyond storing it.
   */
  private final Provider<ApiPayoutToCardInterfaces> payoutInterfacesProvider;

  public PayoutCardRepository_Factory(
      Provider<ApiPayoutToCardInterfaces> payoutInterfacesProvider) {
    this.payoutInterfacesProvider = payoutInterfacesProvider;
  }

  @Override
  public PayoutCardRepository get() {
    // There is no caching, so two calls produce two repositories, which may share an api if the
    // provider returns the same one.
    return newInstance(payoutInterfacesProvider.get());
  }

  public static PayoutCardRepository_Factory create(
      Provider<ApiPayoutToCardInterfaces> payoutInterfacesProvider) {
    return new PayoutCardRepository_Factory(payoutInterfacesProvider);
  }

  public static PayoutCardRepository newInstance(ApiPayoutToCardInterfaces api) {
    return new PayoutCardRepository(api);
  }
}
