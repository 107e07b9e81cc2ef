/*
 * Fills the eight dependency fields of a SendByWalletViewModel after the object already exists,
 * using Dagger's MembersInjector contract. A component builds the injector through create or the
 * constructor, passing one javax.inject.Provider per field. injectMembers then takes a value from
 * each provider and hands it to a static setter that writes the matching field. The static setters
 * can also be called on their own to set a single field.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation;

import android.content.SharedPreferences;

import com.syrotra.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.common.domain.interactors.Kyc1Interactor;
import com.syrotra.common.domain.interactors.Kyc2Interactor;
import com.syrotra.common.domain.interactors.KycLimitInteractor;
import com.syrotra.common.domain.interactors.OperationKycVerificationInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;
import com.syrotra.common.domain.interactors.SendCryptoInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The only state is the providers, so one injector can serve any number of view model instances,
 * and each injection asks the providers again.
 */
public final class SendByWalletViewModel_MembersInjector implements MembersInjector<SendByWalletViewModel> {
  /**
   * Providers are kept unresolved: nothing is fetched until injectMembers runs, so building the
   * injector does not build any interactor.
   */
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<CommonWalletsInteractor> commonWalletsInteractorProvider;

  private final Provider<SendCryptoInteractor> sendCryptoInteractorProvider;

  private final Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider;

  private final Provider<KycLimitInteractor> kycLimitInteractorProvider;

  private final Provider<Kyc1Interactor> kyc1InteractorProvider;

  private final Provider<Kyc2Interactor> kyc2InteractorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SendByWalletViewModel_MembersInjector(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider,
      Provider<SendCryptoInteractor> sendCryptoInteractorProvider,
      Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider,
      Provider<KycLimitInteractor> kycLimitInteractorProvider,
      Provider<Kyc1Interactor> kyc1InteractorProvider,
      Provider<Kyc2Interactor> kyc2InteractorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Each provider is stored as given with no null check, so a null provider only fails later,
    // when injectMembers calls get on it.
    this.profileInteractorProvider = profileInteractorProvider;
    this.commonWalletsInteractorProvider = commonWalletsInteractorProvider;
    this.sendCryptoInteractorProvider = sendCryptoInteractorProvider;
    this.operationKycVerificationInteractorProvider = operationKycVerificationInteractorProvider;
    this.kycLimitInteractorProvider = kycLimitInteractorProvider;
    this.kyc1InteractorProvider = kyc1InteractorProvider;
    this.kyc2InteractorProvider = kyc2InteractorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(SendByWalletViewModel instance) {
    // Fetches and assigns one field at a time in a fixed order: profile, wallets, send, operation
    // KYC, limit, the two KYC levels, then preferences. If a get call throws, the fields before it
    // stay assigned and the remaining fields keep their earlier values.
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectCommonWalletsInteractor(instance, commonWalletsInteractorProvider.get());
    injectSendCryptoInteractor(instance, sendCryptoInteractorProvider.get());
    injectOperationKycVerificationInteractor(instance, operationKycVerificationInteractorProvider.get());
    injectKycLimitInteractor(instance, kycLimitInteractorProvider.get());
    injectKyc1Interactor(instance, kyc1InteractorProvider.get());
    injectKyc2Interactor(instance, kyc2InteractorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   * Every parameter has a distinct Provider type, so passing two of them in swapped positions
   * fails to compile.
   */
  public static MembersInjector<SendByWalletViewModel> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider,
      Provider<SendCryptoInteractor> sendCryptoInteractorProvider,
      Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider,
      Provider<KycLimitInteractor> kycLimitInteractorProvider,
      Provider<Kyc1Interactor> kyc1InteractorProvider,
      Provider<Kyc2Interactor> kyc2InteractorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SendByWalletViewModel_MembersInjector(profileInteractorProvider, commonWalletsInteractorProvider, sendCryptoInteractorProvider, operationKycVerificationInteractorProvider, kycLimitInteractorProvider, kyc1InteractorProvider, kyc2InteractorProvider, sharedPreferencesProvider);
  }

  /**
   * Writes the field directly, so SendByWalletViewModel must keep profileInteractor visible to
   * this package. The value is stored as passed, null included.
   */
  public static void injectProfileInteractor(SendByWalletViewModel instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectCommonWalletsInteractor(SendByWalletViewModel instance,
      CommonWalletsInteractor commonWalletsInteractor) {
    instance.commonWalletsInteractor = commonWalletsInteractor;
  }

  public static void injectSendCryptoInteractor(SendByWalletViewModel instance,
      SendCryptoInteractor sendCryptoInteractor) {
    instance.sendCryptoInteractor = sendCryptoInteractor;
  }

  public static void injectOperationKycVerificationInteractor(SendByWalletViewModel instance,
      OperationKycVerificationInteractor operationKycVerificationInteractor) {
    instance.operationKycVerificationInteractor = operationKycVerificationInteractor;
  }

  public static void injectKycLimitInteractor(SendByWalletViewModel instance,
      KycLimitInteractor kycLimitInteractor) {
    instance.kycLimitInteractor = kycLimitInteractor;
  }

  public static void injectKyc1Interactor(SendByWalletViewModel instance,
      Kyc1Interactor kyc1Interactor) {
    instance.kyc1Interactor = kyc1Interactor;
  }

  public static void injectKyc2Interactor(SendByWalletViewModel instance,
      Kyc2Interactor kyc2Interactor) {
    instance.kyc2Interactor = kyc2Interactor;
  }

  /**
   * Like the other setters, this overwrites any value already in the field, so running
   * injectMembers twice replaces every dependency with new provider results.
   */
  public static void injectSharedPreferences(SendByWalletViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
