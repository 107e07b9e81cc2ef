/*
 * Builds a CountryRepository on demand by taking a CountryApiInterfaces from the wrapped provider
 * and passing it to the repository constructor. get() delegates to the static newInstance, so code
 * that already holds an api can skip the provider.
 */
package com.syrotra.cards.screens.applyFlow.residence.data;

import com.syrotra.common.data.api.country.CountryApiInterfaces;

import javax.inject.Provider;

public final class CountryRepository_Factory implements Provider {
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

    public static CountryRepository newInstance(CountryApiInterfaces api) {
        return new CountryRepository(api);
    }
}
