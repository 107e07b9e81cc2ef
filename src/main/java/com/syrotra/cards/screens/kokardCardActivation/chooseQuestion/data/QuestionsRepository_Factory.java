/*
 * Supplies QuestionsRepository instances: get() takes the API interfaces from the provider and
 * passes them to the constructor, giving a new repository on every call.
 */
package com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class QuestionsRepository_Factory implements Provider<QuestionsRepository> {
    private final Provider<CardsApiInterfaces> apiProvider;

    public QuestionsRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
        this.apiProvider = apiProvider;
    }

    /**
     * Returns a new factory on each call, wrapping the given provider.
     */
    public static QuestionsRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
        return new QuestionsRepository_Factory(apiProvider);
    }

    public static QuestionsRepository newInstance(CardsApiInterfaces api) {
        return new QuestionsRepository(api);
    }

    @Override
    public QuestionsRepository get() {
        return newInstance(apiProvider.get());
    }
}
