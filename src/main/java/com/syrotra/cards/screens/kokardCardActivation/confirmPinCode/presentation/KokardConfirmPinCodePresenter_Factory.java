/*
 * Supplies KokardConfirmPinCodePresenter objects, each of which needs three collaborators: a
 * ProfileInteractor, a ConfirmCodeInteractor and a CardActivationPresenter. get() reads each one
 * from its own provider and passes all three to newInstance, which calls the constructor. Unlike
 * the interactor factories, it sets no fields after construction, so the three constructor
 * arguments are the presenter's only injected dependencies.
 */
package com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.presentation;

import com.syrotra.cards.screens.kokardCardActivation.CardActivationPresenter;
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.domain.interactor.ConfirmCodeInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KokardConfirmPinCodePresenter_Factory implements Factory<KokardConfirmPinCodePresenter> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<ConfirmCodeInteractor> confirmCodeInteractorProvider;

  /**
   * This presenter depends on another presenter. Whether repeated get() calls share the same
   * CardActivationPresenter is decided by this provider, not by this factory.
   */
  private final Provider<CardActivationPresenter> cardActivationPresenterProvider;

  public KokardConfirmPinCodePresenter_Factory(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ConfirmCodeInteractor> confirmCodeInteractorProvider,
      Provider<CardActivationPresenter> cardActivationPresenterProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.confirmCodeInteractorProvider = confirmCodeInteractorProvider;
    this.cardActivationPresenterProvider = cardActivationPresenterProvider;
  }

  public static KokardConfirmPinCodePresenter_Factory create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ConfirmCodeInteractor> confirmCodeInteractorProvider,
      Provider<CardActivationPresenter> cardActivationPresenterProvider) {
    return new KokardConfirmPinCodePresenter_Factory(profileInteractorProvider, confirmCodeInteractorProvider, cardActivationPresenterProvider);
  }

  /**
   * Arguments pass straight through to the constructor in the same positional order: profile
   * interactor, confirm-code interactor, then the activation presenter.
   */
  public static KokardConfirmPinCodePresenter newInstance(
      ProfileInteractor profileInteractor, ConfirmCodeInteractor confirmCodeInteractor,
      CardActivationPresenter cardActivationPresenter) {
    return new KokardConfirmPinCodePresenter(profileInteractor, confirmCodeInteractor, cardActivationPresenter);
  }

  @Override
  public KokardConfirmPinCodePresenter get() {
    // The providers are asked left to right, so the profile interactor is resolved first and the
    // activation presenter last. A new presenter is built on every call.
    return newInstance(profileInteractorProvider.get(), confirmCodeInteractorProvider.get(), cardActivationPresenterProvider.get());
  }
}
