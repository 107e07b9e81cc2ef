/*
 * Dagger Factory for FaqApiInterfaces. get() hands the held module to the static faqApi, so each
 * call reaches the module again.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.faq.FaqApiInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new FaqApiInterfaces on every get(). */
public final class CommonApiModule_FaqApiFactory implements Factory<FaqApiInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_FaqApiFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_FaqApiFactory create(CommonApiModule module) {
        return new CommonApiModule_FaqApiFactory(module);
    }

    /**
     * Null-checks the module's result with checkNotNull, which throws NullPointerException when
     * faqApi() returns null.
     */
    public static FaqApiInterfaces faqApi(CommonApiModule instance) {
        return Preconditions.checkNotNull(instance.faqApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FaqApiInterfaces get() {
        return faqApi(this.module);
    }
}
