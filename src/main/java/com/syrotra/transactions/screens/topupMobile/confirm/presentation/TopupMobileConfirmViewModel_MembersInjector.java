/*
 * Gives a TopupMobileConfirmViewModel its TopupMobileInteractor after construction. The injector
 * wraps one provider, and injectMembers fetches a value from it and stores it through the static
 * injectTopupMobileInteractor setter.
 */
package com.syrotra.transactions.screens.topupMobile.confirm.presentation;

import com.syrotra.transactions.screens.topupMobile.domain.interactor.TopupMobileInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TopupMobileConfirmViewModel_MembersInjector implements MembersInjector<TopupMobileConfirmViewModel> {
  private final Provider<TopupMobileInteractor> topupMobileInteractorProvider;

  public TopupMobileConfirmViewModel_MembersInjector(
      Provider<TopupMobileInteractor> topupMobileInteractorProvider) {
    this.topupMobileInteractorProvider = topupMobileInteractorProvider;
  }

  @Override
  public void injectMembers(TopupMobileConfirmViewModel instance) {
    // The provider is asked again on each call, so injecting two view models with one injector
    // calls get twice.
    injectTopupMobileInteractor(instance, topupMobileInteractorProvider.get());
  }

  public static MembersInjector<TopupMobileConfirmViewModel> create(
      Provider<TopupMobileInteractor> topupMobileInteractorProvider) {
    return new TopupMobileConfirmViewModel_MembersInjector(topupMobileInteractorProvider);
  }

  public static void injectTopupMobileInteractor(TopupMobileConfirmViewModel instance,
      TopupMobileInteractor topupMobileInteractor) {
    // Writes the package-visible field as passed, with no null check.
    instance.topupMobileInteractor = topupMobileInteractor;
  }
}
