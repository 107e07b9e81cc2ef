/*
 * Dagger Factory for OperationSettingsApiInterfaces. The constructor or create() stores the
 * module, and every get() forwards it to the static operationSettingsApi, caching nothing in
 * between.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.operationSettings.OperationSettingsApiInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new OperationSettingsApiInterfaces on every get(). */
public final class CommonApiModule_OperationSettingsApiFactory implements Factory<OperationSettingsApiInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_OperationSettingsApiFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_OperationSettingsApiFactory create(CommonApiModule module) {
        return new CommonApiModule_OperationSettingsApiFactory(module);
    }

    /**
     * Calls the module's operationSettingsApi() and passes the result through checkNotNull, which
     * throws NullPointerException with the given message if the module returned null.
     */
    public static OperationSettingsApiInterfaces operationSettingsApi(CommonApiModule instance) {
        return Preconditions.checkNotNull(instance.operationSettingsApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OperationSettingsApiInterfaces get() {
        return operationSettingsApi(this.module);
    }
}
