/*
 * Exposes CommonApiModule.provideSendCryptoApiInterfaces() as a Dagger Factory. create() and the
 * constructor store the module, and get() forwards it to the static
 * provideSendCryptoApiInterfaces. That static method makes the module call together with a null
 * check, so it also works without a factory instance.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.sendCrypto.SendCryptoApiInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new SendCryptoApiInterfaces on every get(). */
public final class CommonApiModule_ProvideSendCryptoApiInterfacesFactory implements Factory<SendCryptoApiInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_ProvideSendCryptoApiInterfacesFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_ProvideSendCryptoApiInterfacesFactory create(CommonApiModule module) {
        return new CommonApiModule_ProvideSendCryptoApiInterfacesFactory(module);
    }

    public static SendCryptoApiInterfaces provideSendCryptoApiInterfaces(CommonApiModule instance) {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideSendCryptoApiInterfaces(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SendCryptoApiInterfaces get() {
        return provideSendCryptoApiInterfaces(this.module);
    }
}
