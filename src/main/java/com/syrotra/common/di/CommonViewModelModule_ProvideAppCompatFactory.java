package com.syrotra.common.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Holds only the module; every get() delegates anew, so reuse of the returned AppCompatActivity is up to
 * CommonViewModelModule.
 */
public final class CommonViewModelModule_ProvideAppCompatFactory implements Factory {
    private final CommonViewModelModule module;

    public CommonViewModelModule_ProvideAppCompatFactory(CommonViewModelModule commonViewModelModule) {
        this.module = commonViewModelModule;
    }

    public static CommonViewModelModule_ProvideAppCompatFactory create(CommonViewModelModule commonViewModelModule) {
        return new CommonViewModelModule_ProvideAppCompatFactory(commonViewModelModule);
    }

    public static AppCompatActivity provideAppCompat(CommonViewModelModule commonViewModelModule) {
        // The module's value is passed to Preconditions.checkNotNull with the null-return message.
        return Preconditions.checkNotNull(commonViewModelModule.provideAppCompat(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppCompatActivity get() {
        return provideAppCompat(this.module);
    }
}
