/*
 * Fills the presenter field of an ESignaturePhotoBottomSheetDialog. Each time injectMembers runs,
 * it asks the provider for a presenter and hands it to injectPresenter, which assigns it to the
 * dialog.
 */
package com.syrotra.cards.screens.kyc1.eSignaturePhoto.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ESignaturePhotoBottomSheetDialog_MembersInjector
  implements MembersInjector<ESignaturePhotoBottomSheetDialog>
{
  private final Provider<ESignaturePhotoPresenter> presenterProvider;
  
  public ESignaturePhotoBottomSheetDialog_MembersInjector(Provider<ESignaturePhotoPresenter> presenterProvider)
  {
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<ESignaturePhotoBottomSheetDialog> create(Provider<ESignaturePhotoPresenter> presenterProvider)
  {
    return new ESignaturePhotoBottomSheetDialog_MembersInjector(presenterProvider);
  }
  
  public static void injectPresenter(ESignaturePhotoBottomSheetDialog dialog, ESignaturePhotoPresenter presenter)
  {
    dialog.presenter = presenter;
  }
  
  /**
   * Must run before the dialog reads presenter. Until then the field keeps whatever value it
   * already had.
   */
  public void injectMembers(ESignaturePhotoBottomSheetDialog dialog)
  {
    injectPresenter(dialog, presenterProvider.get());
  }
}
