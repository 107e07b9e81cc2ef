package com.syrotra.common.di;

import android.content.Context;

import unnamed.h63;
import unnamed.jz2;

/**
 * Each get() asks the module anew; whether the same Context comes back each time is the module's
 * decision.
 */
public final class SyrotraCommonModule_ProvideContextFactory implements h63 {
    private final SyrotraCommonModule module;

    public SyrotraCommonModule_ProvideContextFactory(SyrotraCommonModule syrotraCommonModule) {
        this.module = syrotraCommonModule;
    }

    public static SyrotraCommonModule_ProvideContextFactory create(SyrotraCommonModule syrotraCommonModule) {
        return new SyrotraCommonModule_ProvideContextFactory(syrotraCommonModule);
    }

    public static Context provideContext(SyrotraCommonModule syrotraCommonModule) {
        // A null module fails here with NullPointerException, before jz2.c is reached.
        return (Context) jz2.c(syrotraCommonModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }
}
