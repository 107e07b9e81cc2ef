/*
 * Gives a KYC0BottomSheetDialog its KYC0Presenter by writing straight to the dialog's presenter
 * field. The presenter is set only when injectMembers or injectPresenter is called on an existing
 * dialog.
 */
package com.syrotra.common.screens.kyc_0.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KYC0BottomSheetDialog_MembersInjector implements MembersInjector<KYC0BottomSheetDialog> {
  private final Provider<KYC0Presenter> presenterProvider;

  public KYC0BottomSheetDialog_MembersInjector(Provider<KYC0Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(KYC0BottomSheetDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<KYC0BottomSheetDialog> create(
      Provider<KYC0Presenter> presenterProvider) {
    return new KYC0BottomSheetDialog_MembersInjector(presenterProvider);
  }

  /**
   * Assigns without any check, so whatever is passed, including null, is stored as is.
   */
  public static void injectPresenter(KYC0BottomSheetDialog instance, KYC0Presenter presenter) {
    instance.presenter = presenter;
  }
}
