/*
 * Sets the presenter field of an already-built KycBottomSheetDialog from a Provider. create wraps
 * the provider, and injectMembers pulls one presenter from it on each call.
 */
package com.syrotra.common.screens.kycdialog.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class KycBottomSheetDialog_MembersInjector implements MembersInjector<KycBottomSheetDialog> {
  private final Provider<KycPresenter> presenterProvider;

  public KycBottomSheetDialog_MembersInjector(Provider<KycPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KycBottomSheetDialog> create(
      Provider<KycPresenter> presenterProvider) {
    return new KycBottomSheetDialog_MembersInjector(presenterProvider);
  }

  /**
   * Static and public, so a caller that already holds a presenter can set the field without a
   * provider. The field is written directly, so it cannot be private.
   */
  public static void injectPresenter(KycBottomSheetDialog instance, KycPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(KycBottomSheetDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
