/*
 * Hands out new IdentityPhotoPresenter objects with no dependencies. create always returns the
 * single factory kept in the nested holder class, which is initialized on first access. get and
 * newInstance each build a fresh presenter.
 */
package com.syrotra.cards.screens.kyc1.identityPhoto.presentation;

import javax.inject.Provider;

public final class IdentityPhotoPresenter_Factory
  implements Provider<IdentityPhotoPresenter>
{
  public static IdentityPhotoPresenter_Factory create()
  {
    return InstanceHolder.INSTANCE;
  }
  
  public static IdentityPhotoPresenter newInstance()
  {
    return new IdentityPhotoPresenter();
  }
  
  public IdentityPhotoPresenter get()
  {
    return newInstance();
  }
  
  private static final class InstanceHolder
  {
    private static final IdentityPhotoPresenter_Factory INSTANCE = new IdentityPhotoPresenter_Factory();
  }
}
