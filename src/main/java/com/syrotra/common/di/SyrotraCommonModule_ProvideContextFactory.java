/*
 * Supplies a Context from SyrotraCommonModule: get() passes the held module to the static
 * provideContext, which returns the module's Context once Preconditions.checkNotNull confirms it
 * is not null. Whether the same Context comes back each time depends on the module.
 */
package com.syrotra.common.di;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyrotraCommonModule_ProvideContextFactory implements Factory {
    private final SyrotraCommonModule module;

    public SyrotraCommonModule_ProvideContextFactory(SyrotraCommonModule syrotraCommonModule) {
        this.module = syrotraCommonModule;
    }

    /**
     * Mirrors the constructor and does no check on its argument.
     */
    public static SyrotraCommonModule_ProvideContextFactory create(SyrotraCommonModule syrotraCommonModule) {
        return new SyrotraCommonModule_ProvideContextFactory(syrotraCommonModule);
    }

    public static Context provideContext(SyrotraCommonModule syrotraCommonModule) {
        // A null module fails here with NullPointerException, before Preconditions.checkNotNull is reached.
        return Preconditions.checkNotNull(syrotraCommonModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }
}
