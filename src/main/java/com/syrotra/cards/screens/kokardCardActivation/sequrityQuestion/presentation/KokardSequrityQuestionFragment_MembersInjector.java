/*
 * Sets the presenter field of a KokardSequrityQuestionFragment from a stored Provider. Each
 * injection call takes a new get() result from the provider and writes it straight into the
 * fragment's field.
 */
package com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KokardSequrityQuestionFragment_MembersInjector
  implements MembersInjector<KokardSequrityQuestionFragment>
{
  private final Provider<KokardSequrityQuestionPresenter> presenterProvider;
  
  public KokardSequrityQuestionFragment_MembersInjector(Provider<KokardSequrityQuestionPresenter> presenterProvider)
  {
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<KokardSequrityQuestionFragment> create(Provider<KokardSequrityQuestionPresenter> presenterProvider)
  {
    return new KokardSequrityQuestionFragment_MembersInjector(presenterProvider);
  }
  
  /**
   * Writes directly to the fragment's presenter field, so that field must stay reachable from this
   * package. No null check is made on either argument.
   */
  public static void injectPresenter(KokardSequrityQuestionFragment fragment, KokardSequrityQuestionPresenter presenter)
  {
    fragment.presenter = presenter;
  }
  
  public void injectMembers(KokardSequrityQuestionFragment fragment)
  {
    injectPresenter(fragment, presenterProvider.get());
  }
}
