/*
 * Builds a LoadCardConfirmationPresenter from a LoadCardInteractor: each get call asks the stored
 * provider for an interactor and hands it to the presenter constructor through newInstance. No
 * member injection is done on the presenter here; everything it receives comes through its
 * constructor.
 */
package com.syrotra.cards.screens.loadCard.presentation;

import com.syrotra.cards.screens.loadCard.domain.interactor.LoadCardInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCardConfirmationPresenter_Factory implements Factory<LoadCardConfirmationPresenter> {
  private final Provider<LoadCardInteractor> loadCardInteractorProvider;

  public LoadCardConfirmationPresenter_Factory(
      Provider<LoadCardInteractor> loadCardInteractorProvider) {
    this.loadCardInteractorProvider = loadCardInteractorProvider;
  }

  @Override
  public LoadCardConfirmationPresenter get() {
    return newInstance(loadCardInteractorProvider.get());
  }

  public static LoadCardConfirmationPresenter_Factory create(
      Provider<LoadCardInteractor> loadCardInteractorProvider) {
    return new LoadCardConfirmationPresenter_Factory(loadCardInteractorProvider);
  }

  public static LoadCardConfirmationPresenter newInstance(LoadCardInteractor loadCardInteractor) {
    return new LoadCardConfirmationPresenter(loadCardInteractor);
  }
}
