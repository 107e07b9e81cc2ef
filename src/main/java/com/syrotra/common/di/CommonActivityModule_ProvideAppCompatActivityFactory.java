/*
 * Dagger Factory for the AppCompatActivity binding. get() passes the held module to the static
 * provideAppCompatActivity, which calls the module's provider and returns its result.
 */
package com.syrotra.common.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** The activity the module was built with. */
public final class CommonActivityModule_ProvideAppCompatActivityFactory implements Factory<AppCompatActivity> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvideAppCompatActivityFactory(CommonActivityModule module) {
        this.module = module;
    }

    public static CommonActivityModule_ProvideAppCompatActivityFactory create(CommonActivityModule module) {
        return new CommonActivityModule_ProvideAppCompatActivityFactory(module);
    }

    /**
     * Callable without a factory instance. If the module returns null, Preconditions.checkNotNull
     * throws NullPointerException carrying the message shown.
     */
    public static AppCompatActivity provideAppCompatActivity(CommonActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideAppCompatActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppCompatActivity get() {
        return provideAppCompatActivity(this.module);
    }
}
