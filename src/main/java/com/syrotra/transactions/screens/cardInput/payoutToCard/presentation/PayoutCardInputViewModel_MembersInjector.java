/*
 * Completes a payout card-input view model after it is built by assigning its payout-to-card
 * interactor, drawn from a provider fixed at construction.
 */
package com.syrotra.transactions.screens.cardInput.payoutToCard.presentation;

import com.syrotra.common.domain.interactors.PayoutToCardInteractor;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PayoutCardInputViewModel_MembersInjector implements MembersInjector<PayoutCardInputViewModel> {
  private final Provider<PayoutToCardInteractor> payoutToCardInteractorProvider;

  public PayoutCardInputViewModel_MembersInjector(
      Provider<PayoutToCardInteractor> payoutToCardInteractorProvider) {
    this.payoutToCardInteractorProvider = payoutToCardInteractorProvider;
  }

  public static MembersInjector<PayoutCardInputViewModel> create(
      Provider<PayoutToCardInteractor> payoutToCardInteractorProvider) {
    return new PayoutCardInputViewModel_MembersInjector(payoutToCardInteractorProvider);
  }

  @Override
  public void injectMembers(PayoutCardInputViewModel instance) {
    // One provider lookup happens per injected instance, and nothing is cached in this class.
    injectPayoutToCardInteractor(instance, payoutToCardInteractorProvider.get());
  }

  public static void injectPayoutToCardInteractor(PayoutCardInputViewModel instance,
      PayoutToCardInteractor payoutToCardInteractor) {
    // Static so that other code can set the field with a value it already holds, bypassing the
    // provider. A second call replaces the first value.
    instance.payoutToCardInteractor = payoutToCardInteractor;
  }
}
