/*
 * Builds KokardPacksPresenter objects by passing a KokardInteractor, taken from the held provider
 * at get() time, into the presenter's constructor through newInstance.
 */
package com.syrotra.cards.screens.main.presentation.kokardPacks;

import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor;

import javax.inject.Provider;

public final class KokardPacksPresenter_Factory implements Provider<KokardPacksPresenter> {
  private final Provider<KokardInteractor> kokardInteractorProvider;

  public KokardPacksPresenter_Factory(Provider<KokardInteractor> kokardInteractorProvider) {
    this.kokardInteractorProvider = kokardInteractorProvider;
  }

  @Override
  public KokardPacksPresenter get() {
    // The interactor is requested for every presenter built, not once when the factory is made.
    return newInstance(kokardInteractorProvider.get());
  }

  public static KokardPacksPresenter_Factory create(
      Provider<KokardInteractor> kokardInteractorProvider) {
    return new KokardPacksPresenter_Factory(kokardInteractorProvider);
  }

  /**
   * Lets a caller supply the interactor itself.
   */
  public static KokardPacksPresenter newInstance(KokardInteractor kokardInteractor) {
    return new KokardPacksPresenter(kokardInteractor);
  }
}
