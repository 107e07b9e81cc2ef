/*
 * Sets the presenter field of an existing KokardPacksFragment from a Provider of
 * KokardPacksPresenter.
 */
package com.syrotra.cards.screens.main.presentation.kokardPacks;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KokardPacksFragment_MembersInjector implements MembersInjector<KokardPacksFragment> {
  private final Provider<KokardPacksPresenter> presenterProvider;

  public KokardPacksFragment_MembersInjector(Provider<KokardPacksPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KokardPacksFragment> create(
      Provider<KokardPacksPresenter> presenterProvider) {
    return new KokardPacksFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KokardPacksFragment instance) {
    // The provider is asked on each call. The fragment's constructor is not involved, so this runs
    // on an object that already exists.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KokardPacksFragment instance, KokardPacksPresenter presenter) {
    // Plain field write that replaces any earlier presenter.
    instance.presenter = presenter;
  }
}
