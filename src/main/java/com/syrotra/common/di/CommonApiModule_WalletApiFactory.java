/*
 * Provides WalletApiInterfaces to Dagger from CommonApiModule.walletApi(). get() sends the module
 * saved at construction to the static walletApi, which calls it and checks for null.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.wallets.WalletApiInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new WalletApiInterfaces on every get(). */
public final class CommonApiModule_WalletApiFactory implements Factory<WalletApiInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_WalletApiFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_WalletApiFactory create(CommonApiModule module) {
        return new CommonApiModule_WalletApiFactory(module);
    }

    public static WalletApiInterfaces walletApi(CommonApiModule instance) {
        // A null result throws a NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(instance.walletApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalletApiInterfaces get() {
        return walletApi(this.module);
    }
}
