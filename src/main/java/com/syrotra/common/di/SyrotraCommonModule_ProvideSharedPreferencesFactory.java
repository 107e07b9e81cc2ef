/*
 * Supplies SharedPreferences from SyrotraCommonModule: get() hands the stored module to the static
 * provideSharedPreferences, which returns the module's value and throws NullPointerException with
 * a fixed message when that value is null. The factory keeps no copy of the result.
 */
package com.syrotra.common.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyrotraCommonModule_ProvideSharedPreferencesFactory implements Factory {
    private final SyrotraCommonModule module;

    public SyrotraCommonModule_ProvideSharedPreferencesFactory(SyrotraCommonModule syrotraCommonModule) {
        this.module = syrotraCommonModule;
    }

    public static SyrotraCommonModule_ProvideSharedPreferencesFactory create(SyrotraCommonModule syrotraCommonModule) {
        return new SyrotraCommonModule_ProvideSharedPreferencesFactory(syrotraCommonModule);
    }

    public static SharedPreferences provideSharedPreferences(SyrotraCommonModule syrotraCommonModule) {
        // A null module throws NullPointerException on this call; otherwise the value goes through
        // Preconditions.checkNotNull.
        return Preconditions.checkNotNull(syrotraCommonModule.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedPreferences get() {
        // Each call reaches the module again, so any sharing of one SharedPreferences instance
        // must come from the module or from whatever wraps this factory.
        return provideSharedPreferences(this.module);
    }
}
