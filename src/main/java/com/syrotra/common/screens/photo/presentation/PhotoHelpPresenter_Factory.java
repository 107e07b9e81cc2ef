/*
 * Makes PhotoHelpPresenter objects, which need no dependencies, through a single factory created
 * on first use.
 */
package com.syrotra.common.screens.photo.presentation;

import javax.inject.Provider;

public final class PhotoHelpPresenter_Factory implements Provider {
  @Override
  public PhotoHelpPresenter get() {
    return newInstance();
  }

  public static PhotoHelpPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A plain constructor call; get delegates here, so each get returns a new presenter.
   */
  public static PhotoHelpPresenter newInstance() {
    return new PhotoHelpPresenter();
  }

  private static final class InstanceHolder {
    private static final PhotoHelpPresenter_Factory INSTANCE = new PhotoHelpPresenter_Factory();
  }
}
