/*
 * Builds KokardApplyPresenter for Dagger by asking the interactor provider for a KokardInteractor
 * and handing it to the presenter's constructor.
 */
package com.syrotra.cards.screens.presentation;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor;

public final class KokardApplyPresenter_Factory implements Factory<KokardApplyPresenter> {
  private final Provider<KokardInteractor> kokardInteractorProvider;

  public KokardApplyPresenter_Factory(Provider<KokardInteractor> kokardInteractorProvider) {
    this.kokardInteractorProvider = kokardInteractorProvider;
  }

  /**
   * Each call asks the provider again and builds a new presenter; whether the interactor is shared
   * depends on how its provider was bound.
   */
  @Override
  public KokardApplyPresenter get() {
    return newInstance(kokardInteractorProvider.get());
  }

  public static KokardApplyPresenter_Factory create(
      Provider<KokardInteractor> kokardInteractorProvider) {
    return new KokardApplyPresenter_Factory(kokardInteractorProvider);
  }

  public static KokardApplyPresenter newInstance(KokardInteractor kokardInteractor) {
    return new KokardApplyPresenter(kokardInteractor);
  }
}
