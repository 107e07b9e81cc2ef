/*
 * Builds KokardPaymentPresenter by passing both of its collaborators to the constructor: the
 * payment interactor and the common wallets interactor. No field injection follows, so the
 * presenter is complete once newInstance returns.
 */
package com.syrotra.cards.screens.orderFlow.payment.presentation;

import com.syrotra.cards.screens.orderFlow.payment.domain.interactor.KokardPaymentInteractor;
import com.syrotra.common.domain.interactors.CommonWalletsInteractor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KokardPaymentPresenter_Factory implements Factory<KokardPaymentPresenter> {
  private final Provider<KokardPaymentInteractor> kokardPaymentInteractorProvider;

  private final Provider<CommonWalletsInteractor> walletsInteractorProvider;

  public KokardPaymentPresenter_Factory(
      Provider<KokardPaymentInteractor> kokardPaymentInteractorProvider,
      Provider<CommonWalletsInteractor> walletsInteractorProvider) {
    this.kokardPaymentInteractorProvider = kokardPaymentInteractorProvider;
    this.walletsInteractorProvider = walletsInteractorProvider;
  }

  @Override
  public KokardPaymentPresenter get() {
    // Each get() pulls new values from both providers and constructs a separate presenter. Any
    // sharing comes only from how those providers are bound.
    return newInstance(kokardPaymentInteractorProvider.get(), walletsInteractorProvider.get());
  }

  public static KokardPaymentPresenter_Factory create(
      Provider<KokardPaymentInteractor> kokardPaymentInteractorProvider,
      Provider<CommonWalletsInteractor> walletsInteractorProvider) {
    return new KokardPaymentPresenter_Factory(kokardPaymentInteractorProvider, walletsInteractorProvider);
  }

  /**
   * Argument order matches the presenter constructor: payment interactor first, wallets interactor
   * second.
   */
  public static KokardPaymentPresenter newInstance(
      KokardPaymentInteractor kokardPaymentInteractor,
      CommonWalletsInteractor walletsInteractor) {
    return new KokardPaymentPresenter(kokardPaymentInteractor, walletsInteractor);
  }
}
