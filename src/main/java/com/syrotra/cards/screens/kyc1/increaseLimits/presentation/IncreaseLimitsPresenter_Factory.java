/*
 * Creates IncreaseLimitsPresenter objects from a KokardKyc1Interactor and Android
 * SharedPreferences, each taken from its own provider. get resolves both on every call and passes
 * them, interactor first, to newInstance, which calls the presenter constructor. create only
 * stores the providers.
 */
package com.syrotra.cards.screens.kyc1.increaseLimits.presentation;

import android.content.SharedPreferences;

import com.syrotra.cards.screens.kyc1.increaseLimits.domain.interactor.KokardKyc1Interactor;

import javax.inject.Provider;

public final class IncreaseLimitsPresenter_Factory
  implements Provider<IncreaseLimitsPresenter>
{
  private final Provider<KokardKyc1Interactor> kokardKyc1InteractorProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  
  public IncreaseLimitsPresenter_Factory(Provider<KokardKyc1Interactor> kokardKyc1InteractorProvider, Provider<SharedPreferences> sharedPreferencesProvider)
  {
    this.kokardKyc1InteractorProvider = kokardKyc1InteractorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }
  
  public static IncreaseLimitsPresenter_Factory create(Provider<KokardKyc1Interactor> kokardKyc1InteractorProvider, Provider<SharedPreferences> sharedPreferencesProvider)
  {
    return new IncreaseLimitsPresenter_Factory(kokardKyc1InteractorProvider, sharedPreferencesProvider);
  }
  
  public static IncreaseLimitsPresenter newInstance(KokardKyc1Interactor kokardKyc1Interactor, SharedPreferences sharedPreferences)
  {
    return new IncreaseLimitsPresenter(kokardKyc1Interactor, sharedPreferences);
  }
  
  /**
   * The two provider calls run in argument order, interactor before preferences, so any work done
   * by the interactor provider happens first.
   */
  public IncreaseLimitsPresenter get()
  {
    return newInstance(kokardKyc1InteractorProvider.get(), sharedPreferencesProvider.get());
  }
}
