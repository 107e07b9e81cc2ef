/*
 * Fills eight interactor fields of a SendByPhoneViewModel that already exists. The constructor or
 * create stores one Provider per field, and injectMembers walks them in a fixed order: wallets,
 * profile, local phones, KYC verification, send crypto, KYC limit, Kyc1, Kyc2. Each Provider
 * result goes to a static setter that assigns one field. The setters need no Provider, so a caller
 * holding ready values can use them alone.
 */
package com.syrotra.transactions.screens.sendByPhone.presentation;

import com.syrotra.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.common.domain.interactors.Kyc1Interactor;
import com.syrotra.common.domain.interactors.Kyc2Interactor;
import com.syrotra.common.domain.interactors.KycLimitInteractor;
import com.syrotra.common.domain.interactors.OperationKycVerificationInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;
import com.syrotra.common.domain.interactors.SendCryptoInteractor;
import com.syrotra.common.phones.domain.LocalPhonesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendByPhoneViewModel_MembersInjector implements MembersInjector<SendByPhoneViewModel> {
  /**
   * Eight Providers, each read exactly once per injectMembers call and tied to one field.
   */
  private final Provider<CommonWalletsInteractor> commonWalletsInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<LocalPhonesInteractor> localPhonesInteractorProvider;

  private final Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider;

  private final Provider<SendCryptoInteractor> sendCryptoInteractorProvider;

  private final Provider<KycLimitInteractor> kycLimitInteractorProvider;

  private final Provider<Kyc1Interactor> kyc1InteractorProvider;

  private final Provider<Kyc2Interactor> kyc2InteractorProvider;

  /**
   * Parameter order differs from PayoutToCardViewModel_MembersInjector, which takes profile before
   * wallets. Callers must follow this list, since Providers of the same type raise no compile
   * error when swapped.
   */
  public SendByPhoneViewModel_MembersInjector(
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<LocalPhonesInteractor> localPhonesInteractorProvider,
      Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider,
      Provider<SendCryptoInteractor> sendCryptoInteractorProvider,
      Provider<KycLimitInteractor> kycLimitInteractorProvider,
      Provider<Kyc1Interactor> kyc1InteractorProvider, Provider<Kyc2Interactor> kyc2InteractorProvider) {
    this.commonWalletsInteractorProvider = commonWalletsInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.localPhonesInteractorProvider = localPhonesInteractorProvider;
    this.operationKycVerificationInteractorProvider = operationKycVerificationInteractorProvider;
    this.sendCryptoInteractorProvider = sendCryptoInteractorProvider;
    this.kycLimitInteractorProvider = kycLimitInteractorProvider;
    this.kyc1InteractorProvider = kyc1InteractorProvider;
    this.kyc2InteractorProvider = kyc2InteractorProvider;
  }

  /**
   * Builds the injector with the same argument order as the constructor and returns it as
   * MembersInjector.
   */
  public static MembersInjector<SendByPhoneViewModel> create(
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<LocalPhonesInteractor> localPhonesInteractorProvider,
      Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider,
      Provider<SendCryptoInteractor> sendCryptoInteractorProvider,
      Provider<KycLimitInteractor> kycLimitInteractorProvider,
      Provider<Kyc1Interactor> kyc1InteractorProvider, Provider<Kyc2Interactor> kyc2InteractorProvider) {
    return new SendByPhoneViewModel_MembersInjector(commonWalletsInteractorProvider, profileInteractorProvider, localPhonesInteractorProvider, operationKycVerificationInteractorProvider, sendCryptoInteractorProvider, kycLimitInteractorProvider, kyc1InteractorProvider, kyc2InteractorProvider);
  }

  @Override
  public void injectMembers(SendByPhoneViewModel instance) {
    // Assignments happen in sequence without rollback. If the send-crypto get throws, the first
    // four fields are set and the last four keep their prior values.
    injectCommonWalletsInteractor(instance, commonWalletsInteractorProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectLocalPhonesInteractor(instance, localPhonesInteractorProvider.get());
    injectOperationKycVerificationInteractor(instance, operationKycVerificationInteractorProvider.get());
    injectSendCryptoInteractor(instance, sendCryptoInteractorProvider.get());
    injectKycLimitInteractor(instance, kycLimitInteractorProvider.get());
    injectKyc1Interactor(instance, kyc1InteractorProvider.get());
    injectKyc2Interactor(instance, kyc2InteractorProvider.get());
  }

  /**
   * Each setter is one unchecked assignment: null values are stored, and a null instance throws
   * NullPointerException.
   */
  public static void injectCommonWalletsInteractor(SendByPhoneViewModel instance,
      CommonWalletsInteractor commonWalletsInteractor) {
    instance.commonWalletsInteractor = commonWalletsInteractor;
  }

  public static void injectProfileInteractor(SendByPhoneViewModel instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  /**
   * The local phones interactor comes from a different package than the other interactors, but it
   * is injected in the same way.
   */
  public static void injectLocalPhonesInteractor(SendByPhoneViewModel instance,
      LocalPhonesInteractor localPhonesInteractor) {
    instance.localPhonesInteractor = localPhonesInteractor;
  }

  public static void injectOperationKycVerificationInteractor(SendByPhoneViewModel instance,
      OperationKycVerificationInteractor operationKycVerificationInteractor) {
    instance.operationKycVerificationInteractor = operationKycVerificationInteractor;
  }

  public static void injectSendCryptoInteractor(SendByPhoneViewModel instance,
      SendCryptoInteractor sendCryptoInteractor) {
    instance.sendCryptoInteractor = sendCryptoInteractor;
  }

  public static void injectKycLimitInteractor(SendByPhoneViewModel instance,
      KycLimitInteractor kycLimitInteractor) {
    instance.kycLimitInteractor = kycLimitInteractor;
  }

  public static void injectKyc1Interactor(SendByPhoneViewModel instance,
      Kyc1Interactor kyc1Interactor) {
    instance.kyc1Interactor = kyc1Interactor;
  }

  /**
   * The last field injectMembers sets, so it is written only after all seven earlier gets have
   * succeeded.
   */
  public static void injectKyc2Interactor(SendByPhoneViewModel instance,
      Kyc2Interactor kyc2Interactor) {
    instance.kyc2Interactor = kyc2Interactor;
  }
}
