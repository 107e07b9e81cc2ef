/*
 * Builds ChangeCardPinPresenter objects by constructor injection: get() pulls a CardPinInteractor
 * from the held provider and passes it to newInstance, which calls the constructor.
 */
package com.syrotra.cards.screens.main.presentation.changePin;

import com.syrotra.cards.screens.main.domain.interactors.CardPinInteractor;

import javax.inject.Provider;

public final class ChangeCardPinPresenter_Factory implements Provider<ChangeCardPinPresenter> {
    private final Provider<CardPinInteractor> interactorProvider;

    public ChangeCardPinPresenter_Factory(Provider<CardPinInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ChangeCardPinPresenter get() {
        return newInstance(interactorProvider.get());
    }

    /**
     * Each call wraps the given provider in a new factory; nothing is shared between factories.
     */
    public static ChangeCardPinPresenter_Factory create(
            Provider<CardPinInteractor> interactorProvider) {
        return new ChangeCardPinPresenter_Factory(interactorProvider);
    }

    /**
     * Skips the provider, so the caller supplies the interactor directly.
     */
    public static ChangeCardPinPresenter newInstance(CardPinInteractor interactor) {
        return new ChangeCardPinPresenter(interactor);
    }
}
