package com.syrotra.common.di;

import androidx.appcompat.app.e;

import unnamed.h63;
import unnamed.jz2;

/**
 * Keeps only the module and no result, so each get() reaches provideAppCompatActivity again.
 */
public final class SyrotraCommonModule_ProvideAppCompatActivityFactory implements h63 {
    private final SyrotraCommonModule module;

    public SyrotraCommonModule_ProvideAppCompatActivityFactory(SyrotraCommonModule syrotraCommonModule) {
        this.module = syrotraCommonModule;
    }

    public static SyrotraCommonModule_ProvideAppCompatActivityFactory create(SyrotraCommonModule syrotraCommonModule) {
        return new SyrotraCommonModule_ProvideAppCompatActivityFactory(syrotraCommonModule);
    }

    public static e provideAppCompatActivity(SyrotraCommonModule syrotraCommonModule) {
        // A null module throws NullPointerException here; otherwise the value passes through jz2.c
        // before the cast to e.
        return (e) jz2.c(syrotraCommonModule.provideAppCompatActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public e get() {
        return provideAppCompatActivity(this.module);
    }
}
