/*
 * Creates a CreateKokardPinCodePresenter from two dependencies, a CreateKokardPinCodeInteractor
 * and a CardActivationPresenter, each drawn from its own Provider when get() runs. Unlike the
 * interactor factories, no field injection follows construction, so everything the presenter
 * receives comes through its constructor.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation;

import com.syrotra.cards.screens.kokardCardActivation.CardActivationPresenter;
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.domain.interactor.CreateKokardPinCodeInteractor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateKokardPinCodePresenter_Factory implements Factory<CreateKokardPinCodePresenter> {
  private final Provider<CreateKokardPinCodeInteractor> createKokardPinCodeInteractorProvider;

  private final Provider<CardActivationPresenter> cardActivationPresenterProvider;

  public CreateKokardPinCodePresenter_Factory(
      Provider<CreateKokardPinCodeInteractor> createKokardPinCodeInteractorProvider,
      Provider<CardActivationPresenter> cardActivationPresenterProvider) {
    this.createKokardPinCodeInteractorProvider = createKokardPinCodeInteractorProvider;
    this.cardActivationPresenterProvider = cardActivationPresenterProvider;
  }

  @Override
  public CreateKokardPinCodePresenter get() {
    // Arguments are fetched in constructor order, interactor first. Whether successive presenters
    // share one CardActivationPresenter depends on that binding's scope, not on this factory.
    return newInstance(createKokardPinCodeInteractorProvider.get(), cardActivationPresenterProvider.get());
  }

  public static CreateKokardPinCodePresenter_Factory create(
      Provider<CreateKokardPinCodeInteractor> createKokardPinCodeInteractorProvider,
      Provider<CardActivationPresenter> cardActivationPresenterProvider) {
    return new CreateKokardPinCodePresenter_Factory(createKokardPinCodeInteractorProvider, cardActivationPresenterProvider);
  }

  public static CreateKokardPinCodePresenter newInstance(
      CreateKokardPinCodeInteractor createKokardPinCodeInteractor,
      CardActivationPresenter cardActivationPresenter) {
    return new CreateKokardPinCodePresenter(createKokardPinCodeInteractor, cardActivationPresenter);
  }
}
