/*
 * Bridges CommonApiModule.provideOndatoApi() into Dagger. The constructor stores the module and
 * create() only calls the constructor. Each get() passes the module to the static
 * provideOndatoApi, where the result is checked.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.kyc.ondato.OndatoApiInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new OndatoApiInterfaces on every get(). */
public final class CommonApiModule_ProvideOndatoApiFactory implements Factory<OndatoApiInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_ProvideOndatoApiFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_ProvideOndatoApiFactory create(CommonApiModule module) {
        return new CommonApiModule_ProvideOndatoApiFactory(module);
    }

    public static OndatoApiInterfaces provideOndatoApi(CommonApiModule instance) {
        // The check turns a null result into an immediate NullPointerException instead of a null
        // dependency further on.
        return Preconditions.checkNotNull(instance.provideOndatoApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OndatoApiInterfaces get() {
        return provideOndatoApi(this.module);
    }
}
