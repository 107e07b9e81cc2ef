/*
 * Fills the four interactor fields of an existing VerificationLevelsViewModel, acting as its
 * dagger MembersInjector. The constructor stores four providers. Each injectMembers call takes one
 * value from every provider and passes it to a static inject method that writes the matching
 * field. The static methods take a ready value instead of a provider, so a single field can be set
 * without building the injector.
 */
package com.syrotra.litesdk.screens.verificationLevels.presentation;

import com.syrotra.common.domain.interactors.Kyc1Interactor;
import com.syrotra.common.domain.interactors.Kyc2Interactor;
import com.syrotra.common.domain.interactors.KycLimitsInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Keeps only the providers, not the values they return. Every injectMembers call therefore asks
 * each provider again.
 */
public final class VerificationLevelsViewModel_MembersInjector implements MembersInjector<VerificationLevelsViewModel> {
  private final Provider<Kyc1Interactor> kycInteractorProvider;

  private final Provider<Kyc2Interactor> kycResidenceInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<KycLimitsInteractor> kycLimitsInteractorProvider;

  public VerificationLevelsViewModel_MembersInjector(Provider<Kyc1Interactor> kycInteractorProvider,
      Provider<Kyc2Interactor> kycResidenceInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<KycLimitsInteractor> kycLimitsInteractorProvider) {
    this.kycInteractorProvider = kycInteractorProvider;
    this.kycResidenceInteractorProvider = kycResidenceInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.kycLimitsInteractorProvider = kycLimitsInteractorProvider;
  }

  public static MembersInjector<VerificationLevelsViewModel> create(
      Provider<Kyc1Interactor> kycInteractorProvider,
      Provider<Kyc2Interactor> kycResidenceInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<KycLimitsInteractor> kycLimitsInteractorProvider) {
    return new VerificationLevelsViewModel_MembersInjector(kycInteractorProvider, kycResidenceInteractorProvider, profileInteractorProvider, kycLimitsInteractorProvider);
  }

  /**
   * This writes the field directly, so it only compiles because the view model's fields are not
   * private and both classes share a package.
   */
  public static void injectKycInteractor(VerificationLevelsViewModel instance,
      Kyc1Interactor kycInteractor) {
    instance.kycInteractor = kycInteractor;
  }

  public static void injectKycLimitsInteractor(VerificationLevelsViewModel instance,
      KycLimitsInteractor kycLimitsInteractor) {
    instance.kycLimitsInteractor = kycLimitsInteractor;
  }

  /**
   * The pairing is fixed here: the kycResidenceInteractor field takes a Kyc2Interactor, and the
   * kycInteractor field takes a Kyc1Interactor.
   */
  public static void injectKycResidenceInteractor(VerificationLevelsViewModel instance,
      Kyc2Interactor kycResidenceInteractor) {
    instance.kycResidenceInteractor = kycResidenceInteractor;
  }

  public static void injectProfileInteractor(VerificationLevelsViewModel instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  @Override
  public void injectMembers(VerificationLevelsViewModel instance) {
    // Providers are asked in this fixed order on each call. Calling injectMembers a second time
    // fetches all four again and overwrites the fields already set.
    injectKycInteractor(instance, kycInteractorProvider.get());
    injectKycResidenceInteractor(instance, kycResidenceInteractorProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectKycLimitsInteractor(instance, kycLimitsInteractorProvider.get());
  }
}
