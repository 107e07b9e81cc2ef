/*
 * Supplies an Activity from CommonViewModelModule: get() passes the stored module to the static
 * provideActivity, which calls the module and rejects a null result through
 * Preconditions.checkNotNull. Nothing is cached, so each get() asks the module again.
 */
package com.syrotra.common.di;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CommonViewModelModule_ProvideActivityFactory implements Factory {
    /**
     * Fixed at construction and read by every get(); the constructor does not check it, so a null
     * only surfaces when get() runs.
     */
    private final CommonViewModelModule module;

    public CommonViewModelModule_ProvideActivityFactory(CommonViewModelModule commonViewModelModule) {
        this.module = commonViewModelModule;
    }

    public static CommonViewModelModule_ProvideActivityFactory create(CommonViewModelModule commonViewModelModule) {
        return new CommonViewModelModule_ProvideActivityFactory(commonViewModelModule);
    }

    public static Activity provideActivity(CommonViewModelModule commonViewModelModule) {
        // A null module fails on this call with NullPointerException; otherwise the result goes
        // through Preconditions.checkNotNull with the null-return message.
        return Preconditions.checkNotNull(commonViewModelModule.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Activity get() {
        return provideActivity(this.module);
    }
}
