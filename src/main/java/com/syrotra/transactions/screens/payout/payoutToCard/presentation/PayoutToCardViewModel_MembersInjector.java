/*
 * Fills seven interactor fields of a PayoutToCardViewModel that already exists. The constructor
 * (or create) stores one Provider per field. injectMembers calls each Provider once and hands the
 * result to the matching static setter, always in the same fixed order: profile, wallets, KYC
 * verification, KYC limit, Kyc1, Kyc2, payout-to-card. The setters share no state with the
 * instance members, so they can be called directly with values the caller already holds.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.presentation;

import com.syrotra.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.common.domain.interactors.Kyc1Interactor;
import com.syrotra.common.domain.interactors.Kyc2Interactor;
import com.syrotra.common.domain.interactors.KycLimitInteractor;
import com.syrotra.common.domain.interactors.OperationKycVerificationInteractor;
import com.syrotra.common.domain.interactors.PayoutToCardInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayoutToCardViewModel_MembersInjector implements MembersInjector<PayoutToCardViewModel> {
  /**
   * Each of the seven Providers feeds exactly one view model field, and each is read once per
   * injectMembers call. Two calls on one instance therefore ask every Provider twice.
   */
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<CommonWalletsInteractor> commonWalletsInteractorProvider;

  private final Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider;

  private final Provider<KycLimitInteractor> kycLimitInteractorProvider;

  private final Provider<Kyc1Interactor> kyc1InteractorProvider;

  private final Provider<Kyc2Interactor> kyc2InteractorProvider;

  private final Provider<PayoutToCardInteractor> payoutToCardInteractorProvider;

  /**
   * Stores the Providers without checking them. A null Provider only fails when injectMembers
   * calls get on it, with a NullPointerException. Arguments with the same Provider type cannot be
   * told apart by the compiler, so their order must match the parameter list.
   */
  public PayoutToCardViewModel_MembersInjector(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider,
      Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider,
      Provider<KycLimitInteractor> kycLimitInteractorProvider,
      Provider<Kyc1Interactor> kyc1InteractorProvider, Provider<Kyc2Interactor> kyc2InteractorProvider,
      Provider<PayoutToCardInteractor> payoutToCardInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.commonWalletsInteractorProvider = commonWalletsInteractorProvider;
    this.operationKycVerificationInteractorProvider = operationKycVerificationInteractorProvider;
    this.kycLimitInteractorProvider = kycLimitInteractorProvider;
    this.kyc1InteractorProvider = kyc1InteractorProvider;
    this.kyc2InteractorProvider = kyc2InteractorProvider;
    this.payoutToCardInteractorProvider = payoutToCardInteractorProvider;
  }

  /**
   * Returns the same object the constructor builds, typed as MembersInjector so callers rely only
   * on injectMembers.
   */
  public static MembersInjector<PayoutToCardViewModel> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider,
      Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider,
      Provider<KycLimitInteractor> kycLimitInteractorProvider,
      Provider<Kyc1Interactor> kyc1InteractorProvider, Provider<Kyc2Interactor> kyc2InteractorProvider,
      Provider<PayoutToCardInteractor> payoutToCardInteractorProvider) {
    return new PayoutToCardViewModel_MembersInjector(profileInteractorProvider, commonWalletsInteractorProvider,
        operationKycVerificationInteractorProvider, kycLimitInteractorProvider, kyc1InteractorProvider, kyc2InteractorProvider, payoutToCardInteractorProvider);
  }

  @Override
  public void injectMembers(PayoutToCardViewModel instance) {
    // Steps run one after another with no rollback. If the fourth get (KYC limit) throws, the
    // profile, wallets and KYC verification fields are already set, while KYC limit, Kyc1, Kyc2
    // and payout-to-card keep their previous values.
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectCommonWalletsInteractor(instance, commonWalletsInteractorProvider.get());
    injectOperationKycVerificationInteractor(instance, operationKycVerificationInteractorProvider.get());
    injectKycLimitInteractor(instance, kycLimitInteractorProvider.get());
    injectKyc1Interactor(instance, kyc1InteractorProvider.get());
    injectKyc2Interactor(instance, kyc2InteractorProvider.get());
    injectPayoutToCardInteractor(instance, payoutToCardInteractorProvider.get());
  }

  /**
   * Each setter is a single assignment with no check. Passing null stores null, and a null
   * instance throws NullPointerException. Assigning from this class means the target field cannot
   * be private.
   */
  public static void injectProfileInteractor(PayoutToCardViewModel instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectCommonWalletsInteractor(PayoutToCardViewModel instance,
      CommonWalletsInteractor commonWalletsInteractor) {
    instance.commonWalletsInteractor = commonWalletsInteractor;
  }

  public static void injectOperationKycVerificationInteractor(PayoutToCardViewModel instance,
      OperationKycVerificationInteractor operationKycVerificationInteractor) {
    instance.operationKycVerificationInteractor = operationKycVerificationInteractor;
  }

  public static void injectKycLimitInteractor(PayoutToCardViewModel instance,
      KycLimitInteractor kycLimitInteractor) {
    instance.kycLimitInteractor = kycLimitInteractor;
  }

  /**
   * Kyc1 and Kyc2 are separate fields with separate Providers. Nothing here makes them come from
   * one source or be set together.
   */
  public static void injectKyc1Interactor(PayoutToCardViewModel instance,
      Kyc1Interactor kyc1Interactor) {
    instance.kyc1Interactor = kyc1Interactor;
  }

  public static void injectKyc2Interactor(PayoutToCardViewModel instance,
      Kyc2Interactor kyc2Interactor) {
    instance.kyc2Interactor = kyc2Interactor;
  }

  public static void injectPayoutToCardInteractor(PayoutToCardViewModel instance,
      PayoutToCardInteractor payoutToCardInteractor) {
    instance.payoutToCardInteractor = payoutToCardInteractor;
  }
}
