/*
 * Supplies ChooseQuestionPresenter objects by taking a QuestionsInteractor from its provider and
 * passing it to the presenter's constructor. Unlike the interactor factories in these files, it
 * sets no fields after construction.
 */
package com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.presentation;

import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.domain.interactor.QuestionsInteractor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChooseQuestionPresenter_Factory implements Factory<ChooseQuestionPresenter> {
  private final Provider<QuestionsInteractor> questionsInteractorProvider;

  public ChooseQuestionPresenter_Factory(
      Provider<QuestionsInteractor> questionsInteractorProvider) {
    this.questionsInteractorProvider = questionsInteractorProvider;
  }

  public static ChooseQuestionPresenter_Factory create(
      Provider<QuestionsInteractor> questionsInteractorProvider) {
    return new ChooseQuestionPresenter_Factory(questionsInteractorProvider);
  }

  public static ChooseQuestionPresenter newInstance(QuestionsInteractor questionsInteractor) {
    return new ChooseQuestionPresenter(questionsInteractor);
  }

  @Override
  public ChooseQuestionPresenter get() {
    // Builds a new presenter on every call. No instance is cached here.
    return newInstance(questionsInteractorProvider.get());
  }
}
