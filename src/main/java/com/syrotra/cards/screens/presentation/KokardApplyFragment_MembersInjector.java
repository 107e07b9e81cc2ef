/*
 * Fills the presenter field of an existing KokardApplyFragment with an instance taken from a
 * Dagger provider, so the fragment itself needs no constructor arguments.
 */
package com.syrotra.cards.screens.presentation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class KokardApplyFragment_MembersInjector
    implements MembersInjector<KokardApplyFragment> {
  private final Provider<KokardApplyPresenter> presenterProvider;

  public KokardApplyFragment_MembersInjector(Provider<KokardApplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KokardApplyFragment> create(
      Provider<KokardApplyPresenter> presenterProvider) {
    return new KokardApplyFragment_MembersInjector(presenterProvider);
  }

  /**
   * Writes the field directly, so presenter must stay visible to this package; a null presenter is
   * stored as given.
   */
  public static void injectPresenter(KokardApplyFragment instance, KokardApplyPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(KokardApplyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
