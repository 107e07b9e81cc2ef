/*
 * Sets the presenter field of an already built CardInfoView from a Provider of CardInfoPresenter.
 */
package com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardInfoView_MembersInjector implements MembersInjector<CardInfoView> {
    private final Provider<CardInfoPresenter> presenterProvider;

    public CardInfoView_MembersInjector(Provider<CardInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CardInfoView> create(
            Provider<CardInfoPresenter> presenterProvider) {
        return new CardInfoView_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CardInfoView instance) {
        // Asks the provider again on every call, so two injected views may get separate
        // presenters, depending on the binding.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(CardInfoView instance, CardInfoPresenter presenter) {
        // Direct field write; the field must not be private, and any earlier value is overwritten.
        instance.presenter = presenter;
    }
}
