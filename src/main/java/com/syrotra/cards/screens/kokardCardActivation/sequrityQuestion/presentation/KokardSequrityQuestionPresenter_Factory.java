/*
 * Builds KokardSequrityQuestionPresenter instances from a SaveAnswerInteractor and a
 * CardActivationPresenter, each pulled from its own provider and passed to the presenter's
 * constructor. create only wraps the providers in a factory. get resolves both dependencies on
 * every call, and newInstance is the direct constructor path for callers that already hold both
 * objects.
 */
package com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.presentation;

import com.syrotra.cards.screens.kokardCardActivation.CardActivationPresenter;
import com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.domain.interactor.SaveAnswerInteractor;

import javax.inject.Provider;

public final class KokardSequrityQuestionPresenter_Factory
  implements Provider<KokardSequrityQuestionPresenter>
{
  private final Provider<CardActivationPresenter> cardActivationPresenterProvider;
  private final Provider<SaveAnswerInteractor> saveAnswerInteractorProvider;
  
  /**
   * Parameters come interactor first, then activation presenter, matching newInstance and the
   * presenter constructor even though the fields are declared the other way round.
   */
  public KokardSequrityQuestionPresenter_Factory(Provider<SaveAnswerInteractor> saveAnswerInteractorProvider, Provider<CardActivationPresenter> cardActivationPresenterProvider)
  {
    this.saveAnswerInteractorProvider = saveAnswerInteractorProvider;
    this.cardActivationPresenterProvider = cardActivationPresenterProvider;
  }
  
  public static KokardSequrityQuestionPresenter_Factory create(Provider<SaveAnswerInteractor> saveAnswerInteractorProvider, Provider<CardActivationPresenter> cardActivationPresenterProvider)
  {
    return new KokardSequrityQuestionPresenter_Factory(saveAnswerInteractorProvider, cardActivationPresenterProvider);
  }
  
  public static KokardSequrityQuestionPresenter newInstance(SaveAnswerInteractor saveAnswerInteractor, CardActivationPresenter cardActivationPresenter)
  {
    return new KokardSequrityQuestionPresenter(saveAnswerInteractor, cardActivationPresenter);
  }
  
  public KokardSequrityQuestionPresenter get()
  {
    // Both providers are queried on every call, in argument order, so each presenter receives
    // whatever those providers return at that moment.
    return newInstance(saveAnswerInteractorProvider.get(), cardActivationPresenterProvider.get());
  }
}
