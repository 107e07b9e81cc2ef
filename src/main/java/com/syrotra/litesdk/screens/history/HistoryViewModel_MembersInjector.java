/*
 * Sets HistoryViewModel's two injected fields, historyInteractor and contactsPresenter, through
 * Dagger's MembersInjector contract. Both providers are kept from construction. injectMembers
 * reads each provider once per call and writes the results through the static setters, which
 * callers holding ready instances can also use directly.
 */
package com.syrotra.litesdk.screens.history;

import com.syrotra.common.domain.interactors.HistoryInteractor;
import com.syrotra.common.presentation.presentors.ContactsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the history interactor and contacts presenter of HistoryViewModel, in the form of the generated injectors.
 */
public final class HistoryViewModel_MembersInjector implements MembersInjector<HistoryViewModel> {
  /**
   * Read once per injectMembers call, as is the provider below.
   */
  private final Provider<HistoryInteractor> historyInteractorProvider;

  private final Provider<ContactsPresenter> contactsPresenterProvider;

  public HistoryViewModel_MembersInjector(Provider<HistoryInteractor> historyInteractorProvider,
      Provider<ContactsPresenter> contactsPresenterProvider) {
    this.historyInteractorProvider = historyInteractorProvider;
    this.contactsPresenterProvider = contactsPresenterProvider;
  }

  public static MembersInjector<HistoryViewModel> create(Provider<HistoryInteractor> historyInteractorProvider,
      Provider<ContactsPresenter> contactsPresenterProvider) {
    return new HistoryViewModel_MembersInjector(historyInteractorProvider, contactsPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryViewModel instance) {
    // The interactor is set before the presenter. Neither setter reads the other field, so the
    // order doesn't change the result.
    injectHistoryInteractor(instance, historyInteractorProvider.get());
    injectContactsPresenter(instance, contactsPresenterProvider.get());
  }

  /**
   * Writes the field directly; the field has to be visible outside HistoryViewModel for this to
   * compile.
   */
  public static void injectHistoryInteractor(HistoryViewModel instance, HistoryInteractor historyInteractor) {
    instance.historyInteractor = historyInteractor;
  }

  public static void injectContactsPresenter(HistoryViewModel instance, ContactsPresenter contactsPresenter) {
    instance.contactsPresenter = contactsPresenter;
  }
}
