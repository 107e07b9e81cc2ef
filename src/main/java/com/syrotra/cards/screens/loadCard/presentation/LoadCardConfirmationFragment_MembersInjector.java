/*
 * Fills the presenter member of a LoadCardConfirmationFragment that already exists, taking the
 * value from a stored Provider each time injectMembers runs.
 */
package com.syrotra.cards.screens.loadCard.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadCardConfirmationFragment_MembersInjector implements MembersInjector<LoadCardConfirmationFragment> {
  private final Provider<LoadCardConfirmationPresenter> presenterProvider;

  public LoadCardConfirmationFragment_MembersInjector(
      Provider<LoadCardConfirmationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoadCardConfirmationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<LoadCardConfirmationFragment> create(
      Provider<LoadCardConfirmationPresenter> presenterProvider) {
    return new LoadCardConfirmationFragment_MembersInjector(presenterProvider);
  }

  /**
   * Writes the field directly, so presenter must stay non-private and visible to this package; the
   * fragment holds no presenter from here until this runs.
   */
  public static void injectPresenter(LoadCardConfirmationFragment instance,
      LoadCardConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
