/*
 * Assigns an IdentityPhotoPresenter to an IdentityPhotoBottomSheetDialog's presenter field. Each
 * injectMembers call fetches one presenter from the stored provider and passes it to
 * injectPresenter.
 */
package com.syrotra.cards.screens.kyc1.identityPhoto.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IdentityPhotoBottomSheetDialog_MembersInjector
  implements MembersInjector<IdentityPhotoBottomSheetDialog>
{
  private final Provider<IdentityPhotoPresenter> presenterProvider;
  
  public IdentityPhotoBottomSheetDialog_MembersInjector(Provider<IdentityPhotoPresenter> presenterProvider)
  {
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<IdentityPhotoBottomSheetDialog> create(Provider<IdentityPhotoPresenter> presenterProvider)
  {
    return new IdentityPhotoBottomSheetDialog_MembersInjector(presenterProvider);
  }
  
  /**
   * The static form lets a caller that already holds a presenter set it without a provider. No
   * null check is made.
   */
  public static void injectPresenter(IdentityPhotoBottomSheetDialog dialog, IdentityPhotoPresenter presenter)
  {
    dialog.presenter = presenter;
  }
  
  public void injectMembers(IdentityPhotoBottomSheetDialog dialog)
  {
    injectPresenter(dialog, presenterProvider.get());
  }
}
