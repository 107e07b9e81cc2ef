/*
 * Creates KYC0Presenter objects for Dagger by passing a ProfileInteractor and a CountryInteractor
 * to the presenter's constructor. Unlike the interactor factories alongside it, there is no
 * member-injection step. get() only resolves both providers and hands the results to newInstance.
 */
package com.syrotra.common.screens.kyc_0.presentation;

import com.syrotra.common.domain.interactors.CountryInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KYC0Presenter_Factory implements Factory<KYC0Presenter> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * This CountryInteractor is the type from com.syrotra.common.domain.interactors, not the one
   * in the kyc_0 interactor package.
   */
  private final Provider<CountryInteractor> countryInteractorProvider;

  public KYC0Presenter_Factory(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CountryInteractor> countryInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.countryInteractorProvider = countryInteractorProvider;
  }

  @Override
  public KYC0Presenter get() {
    // The profile interactor is obtained before the country interactor; each get() queries both
    // providers once.
    return newInstance(profileInteractorProvider.get(), countryInteractorProvider.get());
  }

  public static KYC0Presenter_Factory create(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CountryInteractor> countryInteractorProvider) {
    return new KYC0Presenter_Factory(profileInteractorProvider, countryInteractorProvider);
  }

  /**
   * Builds a presenter from objects the caller already holds, with no providers involved; both
   * arguments go to the constructor in the same order.
   */
  public static KYC0Presenter newInstance(ProfileInteractor profileInteractor,
      CountryInteractor countryInteractor) {
    return new KYC0Presenter(profileInteractor, countryInteractor);
  }
}
