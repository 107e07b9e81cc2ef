/*
 * Puts a KokardPaymentPresenter into the fragment's presenter field. The fragment receives no
 * presenter any other way in this code, so injection has to happen before the fragment uses it.
 */
package com.syrotra.cards.screens.orderFlow.payment.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KokardPaymentFragment_MembersInjector implements MembersInjector<KokardPaymentFragment> {
  private final Provider<KokardPaymentPresenter> presenterProvider;

  public KokardPaymentFragment_MembersInjector(Provider<KokardPaymentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KokardPaymentFragment> create(
      Provider<KokardPaymentPresenter> presenterProvider) {
    return new KokardPaymentFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(KokardPaymentFragment instance,
      KokardPaymentPresenter presenter) {
    // This is a plain field assignment with no check, so a null presenter would be stored and fail
    // only when the fragment uses it.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(KokardPaymentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
