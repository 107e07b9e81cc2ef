/*
 * Connects CommonApiModule.providePayoutToCardApi() to Dagger's
 * Factory<ApiPayoutToCardInterfaces>. The module is fixed at construction, and each get() calls
 * the static providePayoutToCardApi, which runs the module method and rejects a null result.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.payoutToCard.ApiPayoutToCardInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new ApiPayoutToCardInterfaces on every get(). */
public final class CommonApiModule_ProvidePayoutToCardApiFactory implements Factory<ApiPayoutToCardInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_ProvidePayoutToCardApiFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_ProvidePayoutToCardApiFactory create(CommonApiModule module) {
        return new CommonApiModule_ProvidePayoutToCardApiFactory(module);
    }

    public static ApiPayoutToCardInterfaces providePayoutToCardApi(CommonApiModule instance) {
        // Preconditions.checkNotNull returns the value unchanged when it is non-null and otherwise
        // throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePayoutToCardApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiPayoutToCardInterfaces get() {
        return providePayoutToCardApi(this.module);
    }
}
