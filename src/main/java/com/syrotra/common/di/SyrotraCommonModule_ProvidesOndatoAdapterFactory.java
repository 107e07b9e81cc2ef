package com.syrotra.common.di;

import com.syrotra.common.ondato.OndatoAdapter;

import unnamed.h63;
import unnamed.jz2;

/**
 * Each get() asks the module for an OndatoAdapter; this class keeps no instance, so reuse depends
 * on the module.
 */
public final class SyrotraCommonModule_ProvidesOndatoAdapterFactory implements h63 {
    private final SyrotraCommonModule module;

    public SyrotraCommonModule_ProvidesOndatoAdapterFactory(SyrotraCommonModule syrotraCommonModule) {
        this.module = syrotraCommonModule;
    }

    public static SyrotraCommonModule_ProvidesOndatoAdapterFactory create(SyrotraCommonModule syrotraCommonModule) {
        return new SyrotraCommonModule_ProvidesOndatoAdapterFactory(syrotraCommonModule);
    }

    public static OndatoAdapter providesOndatoAdapter(SyrotraCommonModule syrotraCommonModule) {
        // The module's value is handed to jz2.c with the null-return message before the cast.
        return (OndatoAdapter) jz2.c(syrotraCommonModule.providesOndatoAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OndatoAdapter get() {
        return providesOndatoAdapter(this.module);
    }
}
