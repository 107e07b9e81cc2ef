/*
 * Dagger Factory for the AmazonApiInterfaces binding. create() and the constructor both just store
 * the module, and get() delegates to the static amazonApi.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.amazonSettings.AmazonApiInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new AmazonApiInterfaces on every get(). */
public final class CommonApiModule_AmazonApiFactory implements Factory<AmazonApiInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_AmazonApiFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_AmazonApiFactory create(CommonApiModule module) {
        return new CommonApiModule_AmazonApiFactory(module);
    }

    /**
     * Returns what the module's amazonApi() gives, unchanged; a null result makes checkNotNull
     * throw NullPointerException.
     */
    public static AmazonApiInterfaces amazonApi(CommonApiModule instance) {
        return Preconditions.checkNotNull(instance.amazonApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AmazonApiInterfaces get() {
        return amazonApi(this.module);
    }
}
