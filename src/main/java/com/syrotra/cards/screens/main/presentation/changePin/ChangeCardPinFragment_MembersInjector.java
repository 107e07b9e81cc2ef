/*
 * Sets the presenter field of an existing ChangeCardPinFragment from a Provider of
 * ChangeCardPinPresenter, following Dagger's MembersInjector contract.
 */
package com.syrotra.cards.screens.main.presentation.changePin;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangeCardPinFragment_MembersInjector implements MembersInjector<ChangeCardPinFragment> {
    private final Provider<ChangeCardPinPresenter> presenterProvider;

    public ChangeCardPinFragment_MembersInjector(Provider<ChangeCardPinPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChangeCardPinFragment> create(
            Provider<ChangeCardPinPresenter> presenterProvider) {
        return new ChangeCardPinFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChangeCardPinFragment instance) {
        // Makes one provider call per injection. The fragment must already exist, since only its
        // field is filled and its construction is not involved.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ChangeCardPinFragment instance, ChangeCardPinPresenter presenter) {
        // Overwrites any earlier presenter, and can be used alone to set a chosen presenter
        // without the injector.
        instance.presenter = presenter;
    }
}
