/*
 * Builds a CountryRepository around the country API each time get is called. The API is taken from
 * the provider at that moment, not when the factory is constructed.
 */
package com.syrotra.cards.screens.applyFlow.identity.data;

import com.syrotra.common.data.api.country.CountryApiInterfaces;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CountryRepository_Factory implements Provider<CountryRepository> {
  private final Provider<CountryApiInterfaces> apiProvider;

  public CountryRepository_Factory(Provider<CountryApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CountryRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CountryRepository_Factory create(Provider<CountryApiInterfaces> apiProvider) {
    return new CountryRepository_Factory(apiProvider);
  }

  /**
   * newInstance skips the provider, so a caller can pass an API object directly.
   */
  public static CountryRepository newInstance(CountryApiInterfaces api) {
    return new CountryRepository(api);
  }
}
