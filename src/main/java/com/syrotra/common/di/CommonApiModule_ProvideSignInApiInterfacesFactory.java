/*
 * Provides SignInApiInterfaces to Dagger by holding a CommonApiModule. On every get() it passes
 * the module to the static provideSignInApiInterfaces, which calls the module's method of the same
 * name.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.SignInApiInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new SignInApiInterfaces on every get(). */
public final class CommonApiModule_ProvideSignInApiInterfacesFactory implements Factory<SignInApiInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_ProvideSignInApiInterfacesFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_ProvideSignInApiInterfacesFactory create(CommonApiModule module) {
        return new CommonApiModule_ProvideSignInApiInterfacesFactory(module);
    }

    public static SignInApiInterfaces provideSignInApiInterfaces(CommonApiModule instance) {
        // Non-null results pass through unchanged; a null result throws a NullPointerException
        // carrying this text.
        return Preconditions.checkNotNull(instance.provideSignInApiInterfaces(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SignInApiInterfaces get() {
        return provideSignInApiInterfaces(this.module);
    }
}
