/*
 * Supplies ChooseOccupationPresenter objects to Dagger: get() resolves an OccupationsInteractor
 * from the held provider and passes it to newInstance, which calls the presenter's constructor.
 */
package com.syrotra.cards.screens.orderCard.chooseOccupation.presentation;

import com.syrotra.cards.screens.orderCard.chooseOccupation.domain.interactors.OccupationsInteractor;

import javax.inject.Provider;

public final class ChooseOccupationPresenter_Factory implements Provider<ChooseOccupationPresenter> {
  private final Provider<OccupationsInteractor> occupationsInteractorProvider;

  public ChooseOccupationPresenter_Factory(
      Provider<OccupationsInteractor> occupationsInteractorProvider) {
    this.occupationsInteractorProvider = occupationsInteractorProvider;
  }

  public static ChooseOccupationPresenter_Factory create(
      Provider<OccupationsInteractor> occupationsInteractorProvider) {
    return new ChooseOccupationPresenter_Factory(occupationsInteractorProvider);
  }

  /**
   * Static, so code that already holds an interactor can build a presenter without any provider;
   * no member injection happens here.
   */
  public static ChooseOccupationPresenter newInstance(OccupationsInteractor occupationsInteractor) {
    return new ChooseOccupationPresenter(occupationsInteractor);
  }

  @Override
  public ChooseOccupationPresenter get() {
    // The factory keeps no instance, so each get() call builds a new presenter and asks the
    // interactor provider again.
    return newInstance(occupationsInteractorProvider.get());
  }
}
