/*
 * Places an IncreaseLimitsPresenter into an IncreaseLimitsFragment. injectMembers takes one
 * presenter from the provider per call and passes it to injectPresenter, which writes the
 * fragment's presenter field.
 */
package com.syrotra.cards.screens.kyc1.increaseLimits.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IncreaseLimitsFragment_MembersInjector
  implements MembersInjector<IncreaseLimitsFragment>
{
  private final Provider<IncreaseLimitsPresenter> presenterProvider;
  
  public IncreaseLimitsFragment_MembersInjector(Provider<IncreaseLimitsPresenter> presenterProvider)
  {
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<IncreaseLimitsFragment> create(Provider<IncreaseLimitsPresenter> presenterProvider)
  {
    return new IncreaseLimitsFragment_MembersInjector(presenterProvider);
  }
  
  public static void injectPresenter(IncreaseLimitsFragment fragment, IncreaseLimitsPresenter presenter)
  {
    fragment.presenter = presenter;
  }
  
  /**
   * Calling this again replaces the fragment's presenter with whatever the provider returns next.
   */
  public void injectMembers(IncreaseLimitsFragment fragment)
  {
    injectPresenter(fragment, presenterProvider.get());
  }
}
