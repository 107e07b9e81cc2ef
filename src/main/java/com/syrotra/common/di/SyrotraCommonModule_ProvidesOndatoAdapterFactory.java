/*
 * Supplies an OndatoAdapter from SyrotraCommonModule: get() forwards the held module to the static
 * providesOndatoAdapter, which returns the module's adapter or throws NullPointerException with a
 * fixed message if it is null. The factory stores only the module, never the adapter.
 */
package com.syrotra.common.di;

import com.syrotra.common.ondato.OndatoAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyrotraCommonModule_ProvidesOndatoAdapterFactory implements Factory {
    private final SyrotraCommonModule module;

    public SyrotraCommonModule_ProvidesOndatoAdapterFactory(SyrotraCommonModule syrotraCommonModule) {
        this.module = syrotraCommonModule;
    }

    public static SyrotraCommonModule_ProvidesOndatoAdapterFactory create(SyrotraCommonModule syrotraCommonModule) {
        return new SyrotraCommonModule_ProvidesOndatoAdapterFactory(syrotraCommonModule);
    }

    public static OndatoAdapter providesOndatoAdapter(SyrotraCommonModule syrotraCommonModule) {
        // The module's value is handed to Preconditions.checkNotNull with the null-return message.
        return Preconditions.checkNotNull(syrotraCommonModule.providesOndatoAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OndatoAdapter get() {
        // Each get() calls the module anew rather than returning an earlier adapter.
        return providesOndatoAdapter(this.module);
    }
}
