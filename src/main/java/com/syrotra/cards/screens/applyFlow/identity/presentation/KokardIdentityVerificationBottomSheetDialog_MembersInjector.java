/*
 * Assigns an IdentityVerificationPresenter to the presenter field of a
 * KokardIdentityVerificationBottomSheetDialog created elsewhere, so injectMembers has to run
 * before the dialog first uses its presenter.
 */
package com.syrotra.cards.screens.applyFlow.identity.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class KokardIdentityVerificationBottomSheetDialog_MembersInjector implements MembersInjector<KokardIdentityVerificationBottomSheetDialog> {
  private final Provider<IdentityVerificationPresenter> presenterProvider;

  public KokardIdentityVerificationBottomSheetDialog_MembersInjector(
      Provider<IdentityVerificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(KokardIdentityVerificationBottomSheetDialog instance) {
    // A presenter is requested from the provider on every call, so each injected dialog may get
    // its own instance unless the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<KokardIdentityVerificationBottomSheetDialog> create(
      Provider<IdentityVerificationPresenter> presenterProvider) {
    return new KokardIdentityVerificationBottomSheetDialog_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(KokardIdentityVerificationBottomSheetDialog instance,
      IdentityVerificationPresenter presenter) {
    // This is a direct field write, so the dialog's presenter field must remain accessible from
    // this package; making it private would break compilation here.
    instance.presenter = presenter;
  }
}
