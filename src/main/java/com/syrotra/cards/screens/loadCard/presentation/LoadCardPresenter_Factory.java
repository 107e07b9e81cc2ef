/*
 * Creates LoadCardPresenter objects from eight collaborators: the card-loading and Walletto card
 * interactors from this screen plus wallet, profile, operation KYC verification, KYC limit and two
 * KYC level interactors from the common domain package. The factory only stores one provider per
 * collaborator; nothing is resolved until get runs, and every get call resolves all eight again
 * and builds a new presenter. All dependencies go through the constructor, with no member
 * injection step afterwards.
 */
package com.syrotra.cards.screens.loadCard.presentation;

import com.syrotra.cards.screens.loadCard.domain.interactor.LoadCardInteractor;
import com.syrotra.cards.screens.loadCard.domain.interactor.WallettoCardsInteractor;
import com.syrotra.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.common.domain.interactors.Kyc1Interactor;
import com.syrotra.common.domain.interactors.Kyc2Interactor;
import com.syrotra.common.domain.interactors.KycLimitInteractor;
import com.syrotra.common.domain.interactors.OperationKycVerificationInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCardPresenter_Factory implements Factory<LoadCardPresenter> {
  /**
   * The field keeps the spelling loadCardIteractorProvider; it carries the LoadCardInteractor for
   * the first constructor argument.
   */
  private final Provider<LoadCardInteractor> loadCardIteractorProvider;

  private final Provider<CommonWalletsInteractor> commonWalletsInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider;

  private final Provider<WallettoCardsInteractor> wallettoCardsInteractorProvider;

  private final Provider<KycLimitInteractor> kycLimitInteractorProvider;

  private final Provider<Kyc1Interactor> kyc1InteractorProvider;

  private final Provider<Kyc2Interactor> kyc2InteractorProvider;

  /**
   * All eight parameter types differ, so a reordering here, in create or in newInstance that mixes
   * them up fails to compile rather than passing the wrong interactor.
   */
  public LoadCardPresenter_Factory(Provider<LoadCardInteractor> loadCardIteractorProvider,
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider,
      Provider<WallettoCardsInteractor> wallettoCardsInteractorProvider,
      Provider<KycLimitInteractor> kycLimitInteractorProvider,
      Provider<Kyc1Interactor> kyc1InteractorProvider,
      Provider<Kyc2Interactor> kyc2InteractorProvider) {
    this.loadCardIteractorProvider = loadCardIteractorProvider;
    this.commonWalletsInteractorProvider = commonWalletsInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.operationKycVerificationInteractorProvider = operationKycVerificationInteractorProvider;
    this.wallettoCardsInteractorProvider = wallettoCardsInteractorProvider;
    this.kycLimitInteractorProvider = kycLimitInteractorProvider;
    this.kyc1InteractorProvider = kyc1InteractorProvider;
    this.kyc2InteractorProvider = kyc2InteractorProvider;
  }

  @Override
  public LoadCardPresenter get() {
    // Providers are read left to right in constructor order; if any get throws, no presenter is
    // built and the providers after it are not read.
    return newInstance(loadCardIteractorProvider.get(), commonWalletsInteractorProvider.get(), profileInteractorProvider.get(), operationKycVerificationInteractorProvider.get(), wallettoCardsInteractorProvider.get(), kycLimitInteractorProvider.get(), kyc1InteractorProvider.get(), kyc2InteractorProvider.get());
  }

  /**
   * Static entry point that only wraps the eight providers; it resolves none of them, so building
   * the factory never triggers creation of the interactors.
   */
  public static LoadCardPresenter_Factory create(
      Provider<LoadCardInteractor> loadCardIteractorProvider,
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<OperationKycVerificationInteractor> operationKycVerificationInteractorProvider,
      Provider<WallettoCardsInteractor> wallettoCardsInteractorProvider,
      Provider<KycLimitInteractor> kycLimitInteractorProvider,
      Provider<Kyc1Interactor> kyc1InteractorProvider,
      Provider<Kyc2Interactor> kyc2InteractorProvider) {
    return new LoadCardPresenter_Factory(loadCardIteractorProvider, commonWalletsInteractorProvider, profileInteractorProvider, operationKycVerificationInteractorProvider, wallettoCardsInteractorProvider, kycLimitInteractorProvider, kyc1InteractorProvider, kyc2InteractorProvider);
  }

  /**
   * Direct constructor call for callers that already hold all eight interactors; it adds nothing
   * beyond what the constructor does.
   */
  public static LoadCardPresenter newInstance(LoadCardInteractor loadCardIteractor,
      CommonWalletsInteractor commonWalletsInteractor, ProfileInteractor profileInteractor,
      OperationKycVerificationInteractor operationKycVerificationInteractor,
      WallettoCardsInteractor wallettoCardsInteractor, KycLimitInteractor kycLimitInteractor,
      Kyc1Interactor kyc1Interactor, Kyc2Interactor kyc2Interactor) {
    return new LoadCardPresenter(loadCardIteractor, commonWalletsInteractor, profileInteractor, operationKycVerificationInteractor, wallettoCardsInteractor, kycLimitInteractor, kyc1Interactor, kyc2Interactor);
  }
}
