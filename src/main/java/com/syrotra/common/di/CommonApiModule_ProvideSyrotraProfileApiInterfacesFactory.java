/*
 * Turns CommonApiModule.provideSyrotraProfileApiInterfaces() into a
 * Factory<SyrotraProfileApiInterfaces>. The constructor, reached directly or through create(),
 * saves the module. get() hands it to the static provideSyrotraProfileApiInterfaces, which invokes
 * the module and refuses a null result.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.syrotraProfile.SyrotraProfileApiInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new SyrotraProfileApiInterfaces on every get(). */
public final class CommonApiModule_ProvideSyrotraProfileApiInterfacesFactory implements Factory<SyrotraProfileApiInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_ProvideSyrotraProfileApiInterfacesFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_ProvideSyrotraProfileApiInterfacesFactory create(CommonApiModule module) {
        return new CommonApiModule_ProvideSyrotraProfileApiInterfacesFactory(module);
    }

    public static SyrotraProfileApiInterfaces provideSyrotraProfileApiInterfaces(CommonApiModule instance) {
        // Refusing null here means a missing SyrotraProfileApiInterfaces shows up as a
        // NullPointerException at injection time.
        return Preconditions.checkNotNull(instance.provideSyrotraProfileApiInterfaces(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SyrotraProfileApiInterfaces get() {
        return provideSyrotraProfileApiInterfaces(this.module);
    }
}
