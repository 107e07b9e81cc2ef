/*
 * Supplies ApiPayInInterfaces to Dagger by delegating to CommonApiModule.providePaiInApi(). get()
 * routes through the static providePaiInApi, so both paths share the same null check.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.payIn.ApiPayInInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new ApiPayInInterfaces on every get(). */
public final class CommonApiModule_ProvidePaiInApiFactory implements Factory<ApiPayInInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_ProvidePaiInApiFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_ProvidePaiInApiFactory create(CommonApiModule module) {
        return new CommonApiModule_ProvidePaiInApiFactory(module);
    }

    public static ApiPayInInterfaces providePaiInApi(CommonApiModule instance) {
        // If the module returns null, this throws a NullPointerException that names the
        // non-@Nullable @Provides rule.
        return Preconditions.checkNotNull(instance.providePaiInApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiPayInInterfaces get() {
        return providePaiInApi(this.module);
    }
}
