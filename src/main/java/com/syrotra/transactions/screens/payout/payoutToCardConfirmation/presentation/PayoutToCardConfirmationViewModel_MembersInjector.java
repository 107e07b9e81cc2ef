/*
 * Assigns the payout-to-card interactor field of a PayoutToCardConfirmationViewModel that already
 * exists. create wraps a Provider, and each injectMembers call takes one value from it and stores
 * it through the static setter.
 */
package com.syrotra.transactions.screens.payout.payoutToCardConfirmation.presentation;

import com.syrotra.common.domain.interactors.PayoutToCardInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayoutToCardConfirmationViewModel_MembersInjector implements MembersInjector<PayoutToCardConfirmationViewModel> {
  /**
   * A Provider rather than a value, so each injectMembers call asks it again; a null Provider
   * fails only when injectMembers calls get.
   */
  private final Provider<PayoutToCardInteractor> payoutToCardInteractorProvider;

  public PayoutToCardConfirmationViewModel_MembersInjector(
      Provider<PayoutToCardInteractor> payoutToCardInteractorProvider) {
    this.payoutToCardInteractorProvider = payoutToCardInteractorProvider;
  }

  public static MembersInjector<PayoutToCardConfirmationViewModel> create(
      Provider<PayoutToCardInteractor> payoutToCardInteractorProvider) {
    return new PayoutToCardConfirmationViewModel_MembersInjector(payoutToCardInteractorProvider);
  }

  @Override
  public void injectMembers(PayoutToCardConfirmationViewModel instance) {
    injectPayoutToCardInteractor(instance, payoutToCardInteractorProvider.get());
  }

  /**
   * Callable directly with a ready interactor; it assigns without checks, so null is stored as is.
   */
  public static void injectPayoutToCardInteractor(PayoutToCardConfirmationViewModel instance,
      PayoutToCardInteractor payoutToCardInteractor) {
    instance.payoutToCardInteractor = payoutToCardInteractor;
  }
}
