/*
 * Fills seven interactor fields of an existing PayinByCardViewModel: profile, wallets, the
 * pay-in-by-card interactor, operation KYC verification, KYC limit, and the two further KYC
 * interactors. injectMembers pulls one value from each stored provider and passes it to a matching
 * static setter. Those setters can also be called alone to set a single field. The setters write
 * the view model's fields directly, so those fields cannot be private; the view model sits in the
 * same package as this class.
 */
package com.syrotra.transactions.screens.payin.byCard.presentation;

import com.syrotra.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.common.domain.interactors.Kyc1Interactor;
import com.syrotra.common.domain.interactors.Kyc2Interactor;
import com.syrotra.common.domain.interactors.KycLimitInteractor;
import com.syrotra.common.domain.interactors.OperationKycVerificationInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;
import com.syrotra.transactions.screens.payin.byCard.domain.interactors.PayinByCardInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PayinByCardViewModel_MembersInjector
    implements MembersInjector<PayinByCardViewModel> {
  /**
   * One provider per injected field; none is read until injectMembers runs.
   */
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<CommonWalletsInteractor> commonWalletsInteractorProvider;

  private final Provider<PayinByCardInteractor> payinByCardInteractorProvider;

  private final Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider;

  private final Provider<KycLimitInteractor> kycLimitInteractorProvider;

  private final Provider<Kyc1Interactor> kyc1InteractorProvider;

  private final Provider<Kyc2Interactor> kyc2InteractorProvider;

  /**
   * Only stores the providers. A null provider is kept as given and fails only when injectMembers
   * calls get() on it.
   */
  public PayinByCardViewModel_MembersInjector(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider,
      Provider<PayinByCardInteractor> payinByCardInteractorProvider,
      Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider,
      Provider<KycLimitInteractor> kycLimitInteractorProvider,
      Provider<Kyc1Interactor> kyc1InteractorProvider,
      Provider<Kyc2Interactor> kyc2InteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.commonWalletsInteractorProvider = commonWalletsInteractorProvider;
    this.payinByCardInteractorProvider = payinByCardInteractorProvider;
    this.operationKycVerificationInteractorProvider = operationKycVerificationInteractorProvider;
    this.kycLimitInteractorProvider = kycLimitInteractorProvider;
    this.kyc1InteractorProvider = kyc1InteractorProvider;
    this.kyc2InteractorProvider = kyc2InteractorProvider;
  }

  /**
   * Takes the providers in the constructor's order and only forwards them. Each provider has its
   * own element type, so a mix-up fails to compile.
   */
  public static MembersInjector<PayinByCardViewModel> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider,
      Provider<PayinByCardInteractor> payinByCardInteractorProvider,
      Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider,
      Provider<KycLimitInteractor> kycLimitInteractorProvider,
      Provider<Kyc1Interactor> kyc1InteractorProvider,
      Provider<Kyc2Interactor> kyc2InteractorProvider) {
    return new PayinByCardViewModel_MembersInjector(profileInteractorProvider, commonWalletsInteractorProvider, payinByCardInteractorProvider, operationKycVerificationInteractorProvider, kycLimitInteractorProvider, kyc1InteractorProvider, kyc2InteractorProvider);
  }

  @Override
  public void injectMembers(PayinByCardViewModel instance) {
    // Fields are set one after another in this order. If a provider throws, the fields set before
    // it keep their new values and the rest stay untouched.
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectCommonWalletsInteractor(instance, commonWalletsInteractorProvider.get());
    injectPayinByCardInteractor(instance, payinByCardInteractorProvider.get());
    injectOperationKycVerificationInteractor(instance, operationKycVerificationInteractorProvider.get());
    injectKycLimitInteractor(instance, kycLimitInteractorProvider.get());
    injectKyc1Interactor(instance, kyc1InteractorProvider.get());
    injectKyc2Interactor(instance, kyc2InteractorProvider.get());
  }

  /**
   * Writes the value straight into the field with no null check. A null argument clears the field,
   * and a null instance throws NullPointerException.
   */
  public static void injectProfileInteractor(PayinByCardViewModel instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectCommonWalletsInteractor(PayinByCardViewModel instance,
      CommonWalletsInteractor commonWalletsInteractor) {
    instance.commonWalletsInteractor = commonWalletsInteractor;
  }

  /**
   * This view model, the descriptor view model and the verification view model each receive a
   * PayinByCardInteractor, each from its own provider.
   */
  public static void injectPayinByCardInteractor(PayinByCardViewModel instance,
      PayinByCardInteractor payinByCardInteractor) {
    instance.payinByCardInteractor = payinByCardInteractor;
  }

  public static void injectOperationKycVerificationInteractor(PayinByCardViewModel instance,
      OperationKycVerificationInteractor operationKycVerificationInteractor) {
    instance.operationKycVerificationInteractor = operationKycVerificationInteractor;
  }

  public static void injectKycLimitInteractor(PayinByCardViewModel instance,
      KycLimitInteractor kycLimitInteractor) {
    instance.kycLimitInteractor = kycLimitInteractor;
  }

  /**
   * The two KYC setters follow the same rule: a plain field write, where the last call wins if a
   * field is set twice.
   */
  public static void injectKyc1Interactor(PayinByCardViewModel instance,
      Kyc1Interactor kyc1Interactor) {
    instance.kyc1Interactor = kyc1Interactor;
  }

  public static void injectKyc2Interactor(PayinByCardViewModel instance,
      Kyc2Interactor kyc2Interactor) {
    instance.kyc2Interactor = kyc2Interactor;
  }
}
