/*
 * Gives an existing PayinCardVerificationViewModel its PayinByCardInteractor, the same interactor
 * type that the descriptor and by-card view models are given. On each call, injectMembers takes
 * one value from the provider and hands it to injectPayinByCardInteractor.
 */
package com.syrotra.transactions.screens.payin.cards.verification.presentation;

import com.syrotra.transactions.screens.payin.byCard.domain.interactors.PayinByCardInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PayinCardVerificationViewModel_MembersInjector
    implements MembersInjector<PayinCardVerificationViewModel> {
  private final Provider<PayinByCardInteractor> payinByCardInteractorProvider;

  public PayinCardVerificationViewModel_MembersInjector(
      Provider<PayinByCardInteractor> payinByCardInteractorProvider) {
    this.payinByCardInteractorProvider = payinByCardInteractorProvider;
  }

  public static MembersInjector<PayinCardVerificationViewModel> create(
      Provider<PayinByCardInteractor> payinByCardInteractorProvider) {
    return new PayinCardVerificationViewModel_MembersInjector(payinByCardInteractorProvider);
  }

  @Override
  public void injectMembers(PayinCardVerificationViewModel instance) {
    injectPayinByCardInteractor(instance, payinByCardInteractorProvider.get());
  }

  /**
   * A direct field write with no checks. Calling injectMembers again replaces whatever interactor
   * the field held.
   */
  public static void injectPayinByCardInteractor(PayinCardVerificationViewModel instance,
      PayinByCardInteractor payinByCardInteractor) {
    instance.payinByCardInteractor = payinByCardInteractor;
  }
}
