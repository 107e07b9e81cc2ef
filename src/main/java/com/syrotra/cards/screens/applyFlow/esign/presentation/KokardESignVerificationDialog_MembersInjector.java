/*
 * Fills the presenter field of a KokardESignVerificationDialog that already exists, taking a
 * presenter from the provider each time injectMembers runs. The static injectPresenter writes the
 * field directly, so the dialog's presenter field must stay visible to this package.
 */
package com.syrotra.cards.screens.applyFlow.esign.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class KokardESignVerificationDialog_MembersInjector implements MembersInjector<KokardESignVerificationDialog> {
  private final Provider<ESignVerificationPresenter> presenterProvider;

  public KokardESignVerificationDialog_MembersInjector(
      Provider<ESignVerificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(KokardESignVerificationDialog instance) {
    // The provider is asked again on every call, so whether two dialogs share a presenter depends
    // on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<KokardESignVerificationDialog> create(
      Provider<ESignVerificationPresenter> presenterProvider) {
    return new KokardESignVerificationDialog_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(KokardESignVerificationDialog instance,
      ESignVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
