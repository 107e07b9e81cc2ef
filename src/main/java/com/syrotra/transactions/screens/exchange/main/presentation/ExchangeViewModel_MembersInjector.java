/*
 * Completes an exchange view model by assigning seven interactor fields after the object is built.
 * Each dependency has its own provider, stored at construction. injectMembers draws one value from
 * each provider and passes it to a matching static setter. The setters are public and static, so
 * other code can fill a single field with a value it already holds, without going through the
 * providers.
 */
package com.syrotra.transactions.screens.exchange.main.presentation;

import com.syrotra.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.common.domain.interactors.Kyc1Interactor;
import com.syrotra.common.domain.interactors.Kyc2Interactor;
import com.syrotra.common.domain.interactors.KycLimitInteractor;
import com.syrotra.common.domain.interactors.OperationKycVerificationInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;
import com.syrotra.transactions.screens.exchange.main.domain.interactor.ExchangeInteractor;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ExchangeViewModel_MembersInjector implements MembersInjector<ExchangeViewModel> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<CommonWalletsInteractor> commonWalletsInteractorProvider;

  private final Provider<ExchangeInteractor> exchangeInteractorProvider;

  private final Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider;

  private final Provider<KycLimitInteractor> kycLimitInteractorProvider;

  private final Provider<Kyc1Interactor> kyc1InteractorProvider;

  private final Provider<Kyc2Interactor> kyc2InteractorProvider;

  /**
   * Arguments are taken by position, in the same order create uses. Each has a distinct interactor
   * type, so a mismatched order fails to compile rather than wiring the wrong provider.
   */
  public ExchangeViewModel_MembersInjector(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider,
      Provider<ExchangeInteractor> exchangeInteractorProvider,
      Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider,
      Provider<KycLimitInteractor> kycLimitInteractorProvider,
      Provider<Kyc1Interactor> kyc1InteractorProvider, Provider<Kyc2Interactor> kyc2InteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.commonWalletsInteractorProvider = commonWalletsInteractorProvider;
    this.exchangeInteractorProvider = exchangeInteractorProvider;
    this.operationKycVerificationInteractorProvider = operationKycVerificationInteractorProvider;
    this.kycLimitInteractorProvider = kycLimitInteractorProvider;
    this.kyc1InteractorProvider = kyc1InteractorProvider;
    this.kyc2InteractorProvider = kyc2InteractorProvider;
  }

  public static MembersInjector<ExchangeViewModel> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider,
      Provider<ExchangeInteractor> exchangeInteractorProvider,
      Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider,
      Provider<KycLimitInteractor> kycLimitInteractorProvider,
      Provider<Kyc1Interactor> kyc1InteractorProvider, Provider<Kyc2Interactor> kyc2InteractorProvider) {
    // Forwards straight to the constructor with the argument order unchanged.
    return new ExchangeViewModel_MembersInjector(profileInteractorProvider, commonWalletsInteractorProvider, exchangeInteractorProvider, operationKycVerificationInteractorProvider, kycLimitInteractorProvider, kyc1InteractorProvider, kyc2InteractorProvider);
  }

  @Override
  public void injectMembers(ExchangeViewModel instance) {
    // The seven fields are set in declaration order, one provider lookup each. If a provider
    // throws, the fields after it stay unset while those before it keep their new values.
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectCommonWalletsInteractor(instance, commonWalletsInteractorProvider.get());
    injectExchangeInteractor(instance, exchangeInteractorProvider.get());
    injectOperationKycVerificationInteractor(instance, operationKycVerificationInteractorProvider.get());
    injectKycLimitInteractor(instance, kycLimitInteractorProvider.get());
    injectKyc1Interactor(instance, kyc1InteractorProvider.get());
    injectKyc2Interactor(instance, kyc2InteractorProvider.get());
  }

  public static void injectProfileInteractor(ExchangeViewModel instance,
      ProfileInteractor profileInteractor) {
    // Each setter is a direct field write with no checks. It overwrites any earlier value and
    // stores null if given null.
    instance.profileInteractor = profileInteractor;
  }

  public static void injectCommonWalletsInteractor(ExchangeViewModel instance,
      CommonWalletsInteractor commonWalletsInteractor) {
    instance.commonWalletsInteractor = commonWalletsInteractor;
  }

  public static void injectExchangeInteractor(ExchangeViewModel instance,
      ExchangeInteractor exchangeInteractor) {
    instance.exchangeInteractor = exchangeInteractor;
  }

  public static void injectOperationKycVerificationInteractor(ExchangeViewModel instance,
      OperationKycVerificationInteractor operationKycVerificationInteractor) {
    // Like the other setters, it assigns the target field directly, so that field is visible from
    // this package.
    instance.operationKycVerificationInteractor = operationKycVerificationInteractor;
  }

  public static void injectKycLimitInteractor(ExchangeViewModel instance,
      KycLimitInteractor kycLimitInteractor) {
    instance.kycLimitInteractor = kycLimitInteractor;
  }

  public static void injectKyc1Interactor(ExchangeViewModel instance,
      Kyc1Interactor kyc1Interactor) {
    instance.kyc1Interactor = kyc1Interactor;
  }

  public static void injectKyc2Interactor(ExchangeViewModel instance,
      Kyc2Interactor kyc2Interactor) {
    // Last in the injectMembers sequence, so a call that completes has written this field and all
    // six before it.
    instance.kyc2Interactor = kyc2Interactor;
  }
}
