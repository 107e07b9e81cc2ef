package com.syrotra.common.presentation.customViews;

import com.syrotra.common.presentation.presentors.ContactsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Supplies a ContactsPresenter to an existing FromToBlockView. injectMembers resolves the stored
 * provider on every call and writes the result through injectContactsPresenter. Injecting the same
 * view twice therefore asks the provider twice and overwrites the field.
 */
public final class FromToBlockView_MembersInjector implements MembersInjector<FromToBlockView> {
    private final Provider<ContactsPresenter> contactsPresenterProvider;

    public FromToBlockView_MembersInjector(
            Provider<ContactsPresenter> contactsPresenterProvider) {
        this.contactsPresenterProvider = contactsPresenterProvider;
    }

    @Override
    public void injectMembers(FromToBlockView instance) {
        injectContactsPresenter(instance, contactsPresenterProvider.get());
    }

    public static MembersInjector<FromToBlockView> create(
            Provider<ContactsPresenter> contactsPresenterProvider) {
        return new FromToBlockView_MembersInjector(contactsPresenterProvider);
    }

    /**
     * Assigns directly with no null check. It can be used on its own to give a view a specific
     * presenter.
     */
    public static void injectContactsPresenter(FromToBlockView instance,
                                               ContactsPresenter contactsPresenter) {
        instance.contactsPresenter = contactsPresenter;
    }
}
