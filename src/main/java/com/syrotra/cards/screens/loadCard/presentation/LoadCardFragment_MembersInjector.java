/*
 * Sets the presenter field of a LoadCardFragment from a stored Provider, reading the provider
 * again on each injectMembers call; injectPresenter assigns the field directly, so it must remain
 * accessible from this package and stays unset until injection happens.
 */
package com.syrotra.cards.screens.loadCard.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadCardFragment_MembersInjector implements MembersInjector<LoadCardFragment> {
  private final Provider<LoadCardPresenter> presenterProvider;

  public LoadCardFragment_MembersInjector(Provider<LoadCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoadCardFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<LoadCardFragment> create(
      Provider<LoadCardPresenter> presenterProvider) {
    return new LoadCardFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(LoadCardFragment instance, LoadCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
