/*
 * Supplies an AppCompatActivity from SyrotraCommonModule: get() forwards the held module to the
 * static provideAppCompatActivity, which returns the module's value after a non-null check. Each
 * get() calls the module anew.
 */
package com.syrotra.common.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyrotraCommonModule_ProvideAppCompatActivityFactory implements Factory {
    private final SyrotraCommonModule module;

    public SyrotraCommonModule_ProvideAppCompatActivityFactory(SyrotraCommonModule syrotraCommonModule) {
        this.module = syrotraCommonModule;
    }

    public static SyrotraCommonModule_ProvideAppCompatActivityFactory create(SyrotraCommonModule syrotraCommonModule) {
        return new SyrotraCommonModule_ProvideAppCompatActivityFactory(syrotraCommonModule);
    }

    /**
     * Being static, this can be called with any module instance without building a factory, and it
     * applies the same null check as get().
     */
    public static AppCompatActivity provideAppCompatActivity(SyrotraCommonModule syrotraCommonModule) {
        // A null module throws NullPointerException here; otherwise the value passes through Preconditions.checkNotNull.
        return Preconditions.checkNotNull(syrotraCommonModule.provideAppCompatActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppCompatActivity get() {
        return provideAppCompatActivity(this.module);
    }
}
