/*
 * Builds a KycPresenter from three interactors, each fetched from its own Provider. create and the
 * constructor only store the providers. get asks each provider once, in the constructor's argument
 * order, and passes the results to newInstance. newInstance calls the constructor directly and can
 * also be used without providers.
 */
package com.syrotra.common.screens.kycdialog.presentation;

import com.syrotra.common.domain.interactors.ProfileInteractor;
import com.syrotra.common.screens.kycdialog.domain.interactor.KycInteractor;
import com.syrotra.common.screens.kycdialog.domain.interactor.KycResidenceInteractor;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class KycPresenter_Factory implements Provider {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<KycInteractor> kycInteractorProvider;

  /**
   * Supplies the third constructor argument, the KycResidenceInteractor.
   */
  private final Provider<KycResidenceInteractor> keyResidenceInteractorProvider;

  public KycPresenter_Factory(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<KycInteractor> kycInteractorProvider,
      Provider<KycResidenceInteractor> keyResidenceInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.kycInteractorProvider = kycInteractorProvider;
    this.keyResidenceInteractorProvider = keyResidenceInteractorProvider;
  }

  public static KycPresenter_Factory create(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<KycInteractor> kycInteractorProvider,
      Provider<KycResidenceInteractor> keyResidenceInteractorProvider) {
    return new KycPresenter_Factory(profileInteractorProvider, kycInteractorProvider,
        keyResidenceInteractorProvider);
  }

  /**
   * The arguments must stay in the same order as the KycPresenter constructor's parameters.
   */
  public static KycPresenter newInstance(ProfileInteractor profileInteractor, KycInteractor kycInteractor,
      KycResidenceInteractor keyResidenceInteractor) {
    return new KycPresenter(profileInteractor, kycInteractor, keyResidenceInteractor);
  }

  @Override
  public KycPresenter get() {
    return newInstance(profileInteractorProvider.get(), kycInteractorProvider.get(), keyResidenceInteractorProvider.get());
  }
}
