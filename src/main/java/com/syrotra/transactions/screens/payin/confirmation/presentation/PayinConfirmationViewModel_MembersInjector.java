/*
 * Assigns the interactor field of a PayinConfirmationViewModel that already exists. create wraps a
 * Provider, and each injectMembers call asks that Provider for a value and passes it to the static
 * setter, which stores it.
 */
package com.syrotra.transactions.screens.payin.confirmation.presentation;

import com.syrotra.transactions.screens.payin.confirmation.domain.PayinConfirmationInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayinConfirmationViewModel_MembersInjector implements MembersInjector<PayinConfirmationViewModel> {
  /**
   * Kept as a Provider rather than a resolved interactor, so every injectMembers call asks it
   * again and gets whatever it returns at that moment.
   */
  private final Provider<PayinConfirmationInteractor> payinConfirmInteractorProvider;

  public PayinConfirmationViewModel_MembersInjector(
      Provider<PayinConfirmationInteractor> payinConfirmInteractorProvider) {
    this.payinConfirmInteractorProvider = payinConfirmInteractorProvider;
  }

  public static MembersInjector<PayinConfirmationViewModel> create(
      Provider<PayinConfirmationInteractor> payinConfirmInteractorProvider) {
    return new PayinConfirmationViewModel_MembersInjector(payinConfirmInteractorProvider);
  }

  @Override
  public void injectMembers(PayinConfirmationViewModel instance) {
    injectPayinConfirmInteractor(instance, payinConfirmInteractorProvider.get());
  }

  /**
   * Static, so a caller that already holds an interactor can set the field without a Provider.
   * Assigning from this class means the field cannot be private.
   */
  public static void injectPayinConfirmInteractor(PayinConfirmationViewModel instance,
      PayinConfirmationInteractor payinConfirmInteractor) {
    instance.payinConfirmInteractor = payinConfirmInteractor;
  }
}
