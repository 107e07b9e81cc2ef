package com.syrotra.common.di;

import androidx.appcompat.app.e;

import unnamed.h63;
import unnamed.jz2;

/**
 * Holds only the module; every get() delegates anew, so reuse of the returned e is up to
 * CommonViewModelModule.
 */
public final class CommonViewModelModule_ProvideAppCompatFactory implements h63 {
    private final CommonViewModelModule module;

    public CommonViewModelModule_ProvideAppCompatFactory(CommonViewModelModule commonViewModelModule) {
        this.module = commonViewModelModule;
    }

    public static CommonViewModelModule_ProvideAppCompatFactory create(CommonViewModelModule commonViewModelModule) {
        return new CommonViewModelModule_ProvideAppCompatFactory(commonViewModelModule);
    }

    public static e provideAppCompat(CommonViewModelModule commonViewModelModule) {
        // The module's value is passed to jz2.c with the null-return message before the cast to e.
        return (e) jz2.c(commonViewModelModule.provideAppCompat(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public e get() {
        return provideAppCompat(this.module);
    }
}
