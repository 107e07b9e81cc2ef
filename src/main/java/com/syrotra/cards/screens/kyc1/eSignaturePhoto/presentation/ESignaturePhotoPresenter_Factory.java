/*
 * Supplies ESignaturePhotoPresenter objects, which need no dependencies. One shared factory lives
 * in a nested holder class, created on first use, while each get or newInstance call constructs a
 * new presenter.
 */
package com.syrotra.cards.screens.kyc1.eSignaturePhoto.presentation;

import javax.inject.Provider;

public final class ESignaturePhotoPresenter_Factory
  implements Provider<ESignaturePhotoPresenter>
{
  public static ESignaturePhotoPresenter_Factory create()
  {
    return InstanceHolder.INSTANCE;
  }
  
  public static ESignaturePhotoPresenter newInstance()
  {
    return new ESignaturePhotoPresenter();
  }
  
  public ESignaturePhotoPresenter get()
  {
    return newInstance();
  }
  
  private static final class InstanceHolder
  {
    private static final ESignaturePhotoPresenter_Factory INSTANCE = new ESignaturePhotoPresenter_Factory();
  }
}
