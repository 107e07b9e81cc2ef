/*
 * Dagger Factory for ApiExchangeInInterfaces, supplied by the module's provideExchangeApi. The
 * factory stores only the module and delegates every get() to the static method of the same name.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.exchange.ApiExchangeInInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new ApiExchangeInInterfaces on every get(). */
public final class CommonApiModule_ProvideExchangeApiFactory implements Factory<ApiExchangeInInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_ProvideExchangeApiFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_ProvideExchangeApiFactory create(CommonApiModule module) {
        return new CommonApiModule_ProvideExchangeApiFactory(module);
    }

    /**
     * Usable without a factory instance; checkNotNull rejects a null from the module with
     * NullPointerException.
     */
    public static ApiExchangeInInterfaces provideExchangeApi(CommonApiModule instance) {
        return Preconditions.checkNotNull(instance.provideExchangeApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiExchangeInInterfaces get() {
        return provideExchangeApi(this.module);
    }
}
