/*
 * Sets the presenter field of an existing CardStatusDialog from a Provider of CardStatusPresenter.
 */
package com.syrotra.cards.screens.main.presentation.statusDialog.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardStatusDialog_MembersInjector implements MembersInjector<CardStatusDialog> {
  private final Provider<CardStatusPresenter> presenterProvider;

  public CardStatusDialog_MembersInjector(Provider<CardStatusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardStatusDialog> create(
      Provider<CardStatusPresenter> presenterProvider) {
    return new CardStatusDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardStatusDialog instance) {
    // Makes one provider call per injection. Calling it twice on the same dialog replaces the
    // first presenter with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CardStatusDialog instance, CardStatusPresenter presenter) {
    // The field must be reachable from this package.
    instance.presenter = presenter;
  }
}
