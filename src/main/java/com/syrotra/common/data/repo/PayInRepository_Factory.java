/*
 * Creates PayInRepository objects from an ApiPayInInterfaces taken from the held provider when get
 * runs. newInstance is the sole place the repository constructor is called.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.payIn.ApiPayInInterfaces;

import javax.inject.Provider;

public final class PayInRepository_Factory implements Provider<PayInRepository> {
  private final Provider<ApiPayInInterfaces> apiPayInInterfacesProvider;

  public PayInRepository_Factory(Provider<ApiPayInInterfaces> apiPayInInterfacesProvider) {
    this.apiPayInInterfacesProvider = apiPayInInterfacesProvider;
  }

  @Override
  public PayInRepository get() {
    // Each call asks the provider again and returns a fresh repository.
    return newInstance(apiPayInInterfacesProvider.get());
  }

  public static PayInRepository_Factory create(
      Provider<ApiPayInInterfaces> apiPayInInterfacesProvider) {
    return new PayInRepository_Factory(apiPayInInterfacesProvider);
  }

  /**
   * Also usable directly when the api is already at hand.
   */
  public static PayInRepository newInstance(ApiPayInInterfaces api) {
    return new PayInRepository(api);
  }
}
