/*
 * Hands a PhotoHelpPresenter to a PhotoHelpActivity: injectMembers takes one presenter from the
 * stored provider and writes it into the activity's presenter field.
 */
package com.syrotra.common.screens.photo.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhotoHelpActivity_MembersInjector implements MembersInjector<PhotoHelpActivity> {
  private final Provider<PhotoHelpPresenter> presenterProvider;

  public PhotoHelpActivity_MembersInjector(Provider<PhotoHelpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoHelpActivity> create(
      Provider<PhotoHelpPresenter> presenterProvider) {
    return new PhotoHelpActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoHelpActivity instance) {
    // The presenter field stays unset until this runs, so the activity must be injected before it
    // touches the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhotoHelpActivity instance, PhotoHelpPresenter presenter) {
    instance.presenter = presenter;
  }
}
