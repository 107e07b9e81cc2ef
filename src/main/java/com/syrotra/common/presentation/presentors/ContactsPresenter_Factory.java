/*
 * Turns a ContactsInteractor provider into ContactsPresenter objects. The provider is stored at
 * construction and only queried inside get(), which returns a new presenter on each call.
 */
package com.syrotra.common.presentation.presentors;

import com.syrotra.common.domain.interactors.ContactsInteractor;

import javax.inject.Provider;

public final class ContactsPresenter_Factory implements Provider {
    private final Provider<ContactsInteractor> contactsInteractorProvider;

    public ContactsPresenter_Factory(Provider<ContactsInteractor> contactsInteractorProvider) {

        this.contactsInteractorProvider = contactsInteractorProvider;
    }

    public static ContactsPresenter_Factory create(Provider<ContactsInteractor> contactsInteractorProvider) {
        return new ContactsPresenter_Factory(contactsInteractorProvider);
    }

    public static ContactsPresenter newInstance(ContactsInteractor contactsInteractor) {
        return new ContactsPresenter(contactsInteractor);
    }

    @Override
    public ContactsPresenter get() {
        // One provider call per get(); the interactor is passed on unchecked, so whether
        // presenters share it depends on the provider.
        return newInstance(contactsInteractorProvider.get());
    }
}
