/*
 * Puts a ChooseQuestionPresenter into the presenter field of an existing ChooseQuestionFragment,
 * asking the provider for a value on each injectMembers call.
 */
package com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChooseQuestionFragment_MembersInjector implements MembersInjector<ChooseQuestionFragment> {
  private final Provider<ChooseQuestionPresenter> presenterProvider;

  public ChooseQuestionFragment_MembersInjector(
      Provider<ChooseQuestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseQuestionFragment> create(
      Provider<ChooseQuestionPresenter> presenterProvider) {
    return new ChooseQuestionFragment_MembersInjector(presenterProvider);
  }

  /**
   * Static, so a caller that already has a presenter can use it. It writes the field directly with
   * no checks, so a null presenter is stored as null.
   */
  public static void injectPresenter(ChooseQuestionFragment instance,
      ChooseQuestionPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ChooseQuestionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
