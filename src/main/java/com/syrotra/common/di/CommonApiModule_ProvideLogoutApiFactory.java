/*
 * Lets Dagger obtain LogoutApiInInterfaces through a Factory. get() hands the module held since
 * construction to the static provideLogoutApi, which other code may also call directly with any
 * module instance.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.LogoutApiInInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new LogoutApiInInterfaces on every get(). */
public final class CommonApiModule_ProvideLogoutApiFactory implements Factory<LogoutApiInInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_ProvideLogoutApiFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_ProvideLogoutApiFactory create(CommonApiModule module) {
        return new CommonApiModule_ProvideLogoutApiFactory(module);
    }

    public static LogoutApiInInterfaces provideLogoutApi(CommonApiModule instance) {
        // Throws a NullPointerException with this message when provideLogoutApi() returns null.
        return Preconditions.checkNotNull(instance.provideLogoutApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LogoutApiInInterfaces get() {
        return provideLogoutApi(this.module);
    }
}
