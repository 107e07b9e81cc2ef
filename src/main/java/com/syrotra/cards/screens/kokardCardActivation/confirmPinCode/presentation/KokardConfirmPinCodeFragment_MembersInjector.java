/*
 * Puts a KokardConfirmPinCodePresenter into the presenter field of an existing
 * KokardConfirmPinCodeFragment, taking the value from the provider each time injectMembers runs.
 */
package com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KokardConfirmPinCodeFragment_MembersInjector implements MembersInjector<KokardConfirmPinCodeFragment> {
  private final Provider<KokardConfirmPinCodePresenter> presenterProvider;

  public KokardConfirmPinCodeFragment_MembersInjector(
      Provider<KokardConfirmPinCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KokardConfirmPinCodeFragment> create(
      Provider<KokardConfirmPinCodePresenter> presenterProvider) {
    return new KokardConfirmPinCodeFragment_MembersInjector(presenterProvider);
  }

  /**
   * Static, so a caller with a presenter already in hand can use it. The field is assigned
   * directly and unchecked, so a null argument leaves the field null.
   */
  public static void injectPresenter(KokardConfirmPinCodeFragment instance,
      KokardConfirmPinCodePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(KokardConfirmPinCodeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
