/*
 * Dagger Factory over CommonApiModule.provideTokenApi(). get() passes the stored module to the
 * static provideTokenApi, which calls the module and checks that the returned TokenApiInterfaces
 * is not null.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.token.TokenApiInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new TokenApiInterfaces on every get(). */
public final class CommonApiModule_ProvideTokenApiFactory implements Factory<TokenApiInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_ProvideTokenApiFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_ProvideTokenApiFactory create(CommonApiModule module) {
        return new CommonApiModule_ProvideTokenApiFactory(module);
    }

    public static TokenApiInterfaces provideTokenApi(CommonApiModule instance) {
        // On null this throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTokenApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TokenApiInterfaces get() {
        return provideTokenApi(this.module);
    }
}
