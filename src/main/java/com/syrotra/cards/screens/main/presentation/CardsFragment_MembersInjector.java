/*
 * Fills the injectable fields of an existing CardsFragment under the Dagger MembersInjector
 * contract: a ContactsPresenter and a SyrotraAuth, each pulled from its own Provider. The two
 * static inject methods do the plain field assignments, so other code can set one field without
 * building this object, and injectMembers calls both in order.
 */
package com.syrotra.cards.screens.main.presentation;

import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.presentation.presentors.ContactsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardsFragment_MembersInjector implements MembersInjector<CardsFragment> {
  private final Provider<ContactsPresenter> contactsPresenterProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  public CardsFragment_MembersInjector(Provider<ContactsPresenter> contactsPresenterProvider,
      Provider<SyrotraAuth> syrotraAuthProvider) {
    this.contactsPresenterProvider = contactsPresenterProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
  }

  public static MembersInjector<CardsFragment> create(
      Provider<ContactsPresenter> contactsPresenterProvider,
      Provider<SyrotraAuth> syrotraAuthProvider) {
    return new CardsFragment_MembersInjector(contactsPresenterProvider, syrotraAuthProvider);
  }

  @Override
  public void injectMembers(CardsFragment instance) {
    injectContactsPresenter(instance, contactsPresenterProvider.get());
    injectSyrotraAuth(instance, syrotraAuthProvider.get());
  }

  public static void injectContactsPresenter(CardsFragment instance,
      ContactsPresenter contactsPresenter) {
    instance.contactsPresenter = contactsPresenter;
  }

  public static void injectSyrotraAuth(CardsFragment instance,
      SyrotraAuth syrotraAuth) {
    instance.syrotraAuth = syrotraAuth;
  }
}
