/*
 * Builds a WallettoActivateRepository from a CardsApiInterfaces that a stored provider supplies.
 */
package com.syrotra.cards.screens.wallettoCardActivation.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class WallettoActivateRepository_Factory implements Provider<WallettoActivateRepository> {

    private final Provider<CardsApiInterfaces> apiProvider;


    public WallettoActivateRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
        this.apiProvider = apiProvider;
    }


    public static WallettoActivateRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
        return new WallettoActivateRepository_Factory(apiProvider);
    }


    public static WallettoActivateRepository newInstance(CardsApiInterfaces api) {
        return new WallettoActivateRepository(api);
    }


    /**
     * Asks the provider for the API on every call and passes it to newInstance. Each call
     * therefore returns a new repository, even when the API object itself is shared.
     */
    public WallettoActivateRepository get() {
        return newInstance(apiProvider.get());
    }
}
