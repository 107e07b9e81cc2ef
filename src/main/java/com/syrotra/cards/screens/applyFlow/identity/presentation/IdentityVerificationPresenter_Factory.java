/*
 * Builds an IdentityVerificationPresenter purely by constructor injection from a country
 * interactor and a Kokard interactor, resolving both providers at each get call. The
 * CountryInteractor type used here is imported from the common interactors package, not from the
 * apply-flow interactors package.
 */
package com.syrotra.cards.screens.applyFlow.identity.presentation;

import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor;
import com.syrotra.common.domain.interactors.CountryInteractor;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class IdentityVerificationPresenter_Factory implements Provider<IdentityVerificationPresenter> {
  private final Provider<CountryInteractor> countryInteractorProvider;

  private final Provider<KokardInteractor> kokardInteractorProvider;

  public IdentityVerificationPresenter_Factory(
      Provider<CountryInteractor> countryInteractorProvider,
      Provider<KokardInteractor> kokardInteractorProvider) {
    this.countryInteractorProvider = countryInteractorProvider;
    this.kokardInteractorProvider = kokardInteractorProvider;
  }

  @Override
  public IdentityVerificationPresenter get() {
    // Arguments follow the constructor's order, country interactor first and Kokard interactor
    // second; because their types differ, swapping them would not compile.
    return newInstance(countryInteractorProvider.get(), kokardInteractorProvider.get());
  }

  public static IdentityVerificationPresenter_Factory create(
      Provider<CountryInteractor> countryInteractorProvider,
      Provider<KokardInteractor> kokardInteractorProvider) {
    return new IdentityVerificationPresenter_Factory(countryInteractorProvider, kokardInteractorProvider);
  }

  public static IdentityVerificationPresenter newInstance(CountryInteractor countryInteractor,
      KokardInteractor kokardInteractor) {
    return new IdentityVerificationPresenter(countryInteractor, kokardInteractor);
  }
}
