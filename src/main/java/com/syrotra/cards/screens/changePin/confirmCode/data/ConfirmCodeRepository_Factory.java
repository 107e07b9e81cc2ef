/*
 * Produces a ConfirmCodeRepository on demand by taking a CardsApiInterfaces from the wrapped
 * provider and passing it to the repository constructor. The static newInstance does the
 * construction, so code that already holds an api can bypass the provider.
 */
package com.syrotra.cards.screens.changePin.confirmCode.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class ConfirmCodeRepository_Factory implements Provider {
    private final Provider<CardsApiInterfaces> apiProvider;

    public ConfirmCodeRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ConfirmCodeRepository get() {
        return newInstance(apiProvider.get());
    }

    public static ConfirmCodeRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
        return new ConfirmCodeRepository_Factory(apiProvider);
    }

    public static ConfirmCodeRepository newInstance(CardsApiInterfaces api) {
        return new ConfirmCodeRepository(api);
    }
}
