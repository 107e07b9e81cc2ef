/*
 * Dagger Factory that obtains an AppCompatActivity from CommonFragmentModule.provideAppCompat().
 * The module is kept from construction, and get() calls the static provideAppCompat, which runs
 * the module method and checks its result.
 */
package com.syrotra.common.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** The fragment's activity, as an AppCompatActivity. */
public final class CommonFragmentModule_ProvideAppCompatFactory implements Factory<AppCompatActivity> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_ProvideAppCompatFactory(CommonFragmentModule module) {
        this.module = module;
    }

    public static CommonFragmentModule_ProvideAppCompatFactory create(CommonFragmentModule module) {
        return new CommonFragmentModule_ProvideAppCompatFactory(module);
    }

    public static AppCompatActivity provideAppCompat(CommonFragmentModule instance) {
        // If the module returns null, this throws a NullPointerException with this message, so no
        // null activity is injected.
        return Preconditions.checkNotNull(instance.provideAppCompat(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppCompatActivity get() {
        return provideAppCompat(this.module);
    }
}
