/*
 * Dagger Factory for HistoryApiInterfaces that stores one CommonApiModule. get() and the static
 * historyApi both end in the module's historyApi() call.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.history.HistoryApiInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new HistoryApiInterfaces on every get(). */
public final class CommonApiModule_HistoryApiFactory implements Factory<HistoryApiInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_HistoryApiFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_HistoryApiFactory create(CommonApiModule module) {
        return new CommonApiModule_HistoryApiFactory(module);
    }

    /**
     * Callable without a factory instance; a null from the module throws NullPointerException
     * instead of reaching the injection site.
     */
    public static HistoryApiInterfaces historyApi(CommonApiModule instance) {
        return Preconditions.checkNotNull(instance.historyApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HistoryApiInterfaces get() {
        return historyApi(this.module);
    }
}
