/*
 * Dagger Factory for CountryApiInterfaces. It holds one CommonApiModule, and get() forwards it to
 * the static countryApi without storing the returned instance.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.country.CountryApiInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new CountryApiInterfaces on every get(). */
public final class CommonApiModule_CountryApiFactory implements Factory<CountryApiInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_CountryApiFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_CountryApiFactory create(CommonApiModule module) {
        return new CommonApiModule_CountryApiFactory(module);
    }

    /**
     * Static entry point that calls module.countryApi(); a null return makes checkNotNull throw
     * NullPointerException rather than inject null.
     */
    public static CountryApiInterfaces countryApi(CommonApiModule instance) {
        return Preconditions.checkNotNull(instance.countryApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CountryApiInterfaces get() {
        return countryApi(this.module);
    }
}
