/*
 * Produces ExchangeRepository objects by resolving an ApiExchangeInInterfaces from the stored
 * provider and passing it to the repository constructor.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.exchange.ApiExchangeInInterfaces;

import javax.inject.Provider;

public final class ExchangeRepository_Factory implements Provider<ExchangeRepository> {
  private final Provider<ApiExchangeInInterfaces> apiProvider;

  public ExchangeRepository_Factory(Provider<ApiExchangeInInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ExchangeRepository get() {
    // Resolves the api at call time rather than at construction, so the provider is not touched
    // until the first get.
    return newInstance(apiProvider.get());
  }

  public static ExchangeRepository_Factory create(
      Provider<ApiExchangeInInterfaces> apiProvider) {
    return new ExchangeRepository_Factory(apiProvider);
  }

  public static ExchangeRepository newInstance(ApiExchangeInInterfaces api) {
    return new ExchangeRepository(api);
  }
}
