/*
 * Creates CountryRepository objects from a CountryApiInterfaces obtained through the held
 * provider. create and the public constructor are equivalent ways to build this factory.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.country.CountryApiInterfaces;

import javax.inject.Provider;

public final class CountryRepository_Factory implements Provider<CountryRepository> {
  private final Provider<CountryApiInterfaces> apiProvider;

  public CountryRepository_Factory(Provider<CountryApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CountryRepository get() {
    // Each call yields a fresh repository, and nothing is cached in this class.
    return newInstance(apiProvider.get());
  }

  public static CountryRepository_Factory create(
      Provider<CountryApiInterfaces> apiProvider) {
    return new CountryRepository_Factory(apiProvider);
  }

  public static CountryRepository newInstance(CountryApiInterfaces api) {
    return new CountryRepository(api);
  }
}
