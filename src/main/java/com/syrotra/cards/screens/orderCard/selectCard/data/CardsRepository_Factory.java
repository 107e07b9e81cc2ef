/*
 * Builds CardsRepository objects from a CardsApiInterfaces value taken from a stored Provider.
 */
package com.syrotra.cards.screens.orderCard.selectCard.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class CardsRepository_Factory implements Provider<CardsRepository> {
    private final Provider<CardsApiInterfaces> apiProvider;

    public CardsRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CardsRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
        return new CardsRepository_Factory(apiProvider);
    }

    /**
     * Only calls the constructor, for callers that already hold the API object.
     */
    public static CardsRepository newInstance(CardsApiInterfaces api) {
        return new CardsRepository(api);
    }

    /**
     * Each call asks the provider for the API and builds a new repository around it.
     */
    @Override
    public CardsRepository get() {
        return newInstance(apiProvider.get());
    }
}
