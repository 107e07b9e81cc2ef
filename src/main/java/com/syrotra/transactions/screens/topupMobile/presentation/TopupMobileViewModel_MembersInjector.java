/*
 * Sets the interactor dependencies of a TopupMobileViewModel that has already been constructed, by
 * writing its fields directly. injectMembers asks each of the eight stored providers for one value
 * and passes it to the matching static setter. Because of this, each call may pick up new
 * instances, depending on how the providers are scoped. Nothing here creates the view model: it
 * must be built first, and its interactor fields stay unset until injectMembers runs.
 */
package com.syrotra.transactions.screens.topupMobile.presentation;

import com.syrotra.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.common.domain.interactors.Kyc1Interactor;
import com.syrotra.common.domain.interactors.Kyc2Interactor;
import com.syrotra.common.domain.interactors.KycLimitInteractor;
import com.syrotra.common.domain.interactors.OperationKycVerificationInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;
import com.syrotra.common.phones.domain.LocalPhonesInteractor;
import com.syrotra.transactions.screens.topupMobile.domain.interactor.TopupMobileInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TopupMobileViewModel_MembersInjector implements MembersInjector<TopupMobileViewModel> {
  /**
   * There is one provider per view model field. Every provider has a distinct type, so a mix-up in
   * argument order fails to compile instead of wiring the wrong interactor.
   */
  private final Provider<CommonWalletsInteractor> commonWalletsInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<TopupMobileInteractor> topupMobileInteractorProvider;

  private final Provider<LocalPhonesInteractor> localPhonesInteractorProvider;

  private final Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider;

  private final Provider<KycLimitInteractor> kycLimitInteractorProvider;

  private final Provider<Kyc1Interactor> kyc1InteractorProvider;

  private final Provider<Kyc2Interactor> kyc2InteractorProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the injector
   * creates no interactors.
   */
  public TopupMobileViewModel_MembersInjector(
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<TopupMobileInteractor> topupMobileInteractorProvider,
      Provider<LocalPhonesInteractor> localPhonesInteractorProvider,
      Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider,
      Provider<KycLimitInteractor> kycLimitInteractorProvider,
      Provider<Kyc1Interactor> kyc1InteractorProvider,
      Provider<Kyc2Interactor> kyc2InteractorProvider) {
    this.commonWalletsInteractorProvider = commonWalletsInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.topupMobileInteractorProvider = topupMobileInteractorProvider;
    this.localPhonesInteractorProvider = localPhonesInteractorProvider;
    this.operationKycVerificationInteractorProvider = operationKycVerificationInteractorProvider;
    this.kycLimitInteractorProvider = kycLimitInteractorProvider;
    this.kyc1InteractorProvider = kyc1InteractorProvider;
    this.kyc2InteractorProvider = kyc2InteractorProvider;
  }

  /**
   * Passes all eight providers unchanged to the constructor and returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<TopupMobileViewModel> create(
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<TopupMobileInteractor> topupMobileInteractorProvider,
      Provider<LocalPhonesInteractor> localPhonesInteractorProvider,
      Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider,
      Provider<KycLimitInteractor> kycLimitInteractorProvider,
      Provider<Kyc1Interactor> kyc1InteractorProvider,
      Provider<Kyc2Interactor> kyc2InteractorProvider) {
    return new TopupMobileViewModel_MembersInjector(commonWalletsInteractorProvider, profileInteractorProvider, topupMobileInteractorProvider, localPhonesInteractorProvider, operationKycVerificationInteractorProvider, kycLimitInteractorProvider, kyc1InteractorProvider, kyc2InteractorProvider);
  }

  @Override
  public void injectMembers(TopupMobileViewModel instance) {
    // Each field goes through its static setter instead of being assigned inline, so injectMembers
    // and outside callers share one assignment path per field. Fields are written in a fixed
    // order, with exactly one provider get per field.
    TopupMobileViewModel_MembersInjector.injectCommonWalletsInteractor(instance, commonWalletsInteractorProvider.get());
    TopupMobileViewModel_MembersInjector.injectProfileInteractor(instance, profileInteractorProvider.get());
    TopupMobileViewModel_MembersInjector.injectTopupMobileInteractor(instance, topupMobileInteractorProvider.get());
    TopupMobileViewModel_MembersInjector.injectLocalPhonesInteractor(instance, localPhonesInteractorProvider.get());
    TopupMobileViewModel_MembersInjector.injectOperationKycVerificationInteractor(instance, operationKycVerificationInteractorProvider.get());
    TopupMobileViewModel_MembersInjector.injectKycLimitInteractor(instance, kycLimitInteractorProvider.get());
    TopupMobileViewModel_MembersInjector.injectKyc1Interactor(instance, kyc1InteractorProvider.get());
    TopupMobileViewModel_MembersInjector.injectKyc2Interactor(instance, kyc2InteractorProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null argument is stored as it is.
   */
  public static void injectCommonWalletsInteractor(TopupMobileViewModel instance,
      CommonWalletsInteractor commonWalletsInteractor) {
    instance.commonWalletsInteractor = commonWalletsInteractor;
  }

  public static void injectProfileInteractor(TopupMobileViewModel instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  /**
   * The interactor received here comes from whichever provider was passed to create, for example
   * one backed by TopupMobileInteractor_Factory.
   */
  public static void injectTopupMobileInteractor(TopupMobileViewModel instance,
      TopupMobileInteractor topupMobileInteractor) {
    instance.topupMobileInteractor = topupMobileInteractor;
  }

  public static void injectLocalPhonesInteractor(TopupMobileViewModel instance,
      LocalPhonesInteractor localPhonesInteractor) {
    instance.localPhonesInteractor = localPhonesInteractor;
  }

  public static void injectOperationKycVerificationInteractor(TopupMobileViewModel instance,
      OperationKycVerificationInteractor operationKycVerificationInteractor) {
    instance.operationKycVerificationInteractor = operationKycVerificationInteractor;
  }

  public static void injectKycLimitInteractor(TopupMobileViewModel instance,
      KycLimitInteractor kycLimitInteractor) {
    instance.kycLimitInteractor = kycLimitInteractor;
  }

  /**
   * The two KYC setters write separate fields, and their parameter types differ, so neither can
   * accept the other's interactor.
   */
  public static void injectKyc1Interactor(TopupMobileViewModel instance,
      Kyc1Interactor kyc1Interactor) {
    instance.kyc1Interactor = kyc1Interactor;
  }

  /**
   * This is the last of the eight setters. Adding a new injected field means adding a provider, a
   * constructor and create parameter, a setter, and a line in injectMembers.
   */
  public static void injectKyc2Interactor(TopupMobileViewModel instance,
      Kyc2Interactor kyc2Interactor) {
    instance.kyc2Interactor = kyc2Interactor;
  }
}
