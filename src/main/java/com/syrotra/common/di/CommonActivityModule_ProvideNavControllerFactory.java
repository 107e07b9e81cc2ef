/*
 * Dagger Factory for the NavController binding. Each get() routes through the static
 * provideNavController to the held module, and the factory keeps no result of its own.
 */
package com.syrotra.common.di;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** The nav controller of the activity's nav host, looked up on every get(). */
public final class CommonActivityModule_ProvideNavControllerFactory implements Factory<NavController> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvideNavControllerFactory(CommonActivityModule module) {
        this.module = module;
    }

    public static CommonActivityModule_ProvideNavControllerFactory create(CommonActivityModule module) {
        return new CommonActivityModule_ProvideNavControllerFactory(module);
    }

    /**
     * A null from the module is not passed on: checkNotNull throws NullPointerException instead,
     * so this binding never yields null.
     */
    public static NavController provideNavController(CommonActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideNavController(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NavController get() {
        return provideNavController(this.module);
    }
}
