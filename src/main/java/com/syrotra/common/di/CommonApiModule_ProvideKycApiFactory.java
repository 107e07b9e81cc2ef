/*
 * Wraps CommonApiModule.provideKycApi() as a Dagger Factory. create() or the constructor stores
 * the module, and get() passes it to the static provideKycApi, which makes the actual call.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.kyc.KycApiInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new KycApiInterfaces on every get(). */
public final class CommonApiModule_ProvideKycApiFactory implements Factory<KycApiInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_ProvideKycApiFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_ProvideKycApiFactory create(CommonApiModule module) {
        return new CommonApiModule_ProvideKycApiFactory(module);
    }

    public static KycApiInterfaces provideKycApi(CommonApiModule instance) {
        // A null from the module fails here with a NullPointerException carrying this message, so
        // get() never hands out null.
        return Preconditions.checkNotNull(instance.provideKycApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KycApiInterfaces get() {
        return provideKycApi(this.module);
    }
}
