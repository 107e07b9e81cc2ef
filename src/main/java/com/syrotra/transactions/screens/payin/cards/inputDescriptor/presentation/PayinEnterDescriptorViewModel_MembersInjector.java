/*
 * Supplies the single PayinByCardInteractor dependency of a PayinEnterDescriptorViewModel that
 * already exists. On each call, injectMembers asks the stored provider once and passes the result
 * to injectPayinInteractor, which writes the view model's field directly.
 */
package com.syrotra.transactions.screens.payin.cards.inputDescriptor.presentation;

import com.syrotra.transactions.screens.payin.byCard.domain.interactors.PayinByCardInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PayinEnterDescriptorViewModel_MembersInjector
    implements MembersInjector<PayinEnterDescriptorViewModel> {
  private final Provider<PayinByCardInteractor> payinInteractorProvider;

  public PayinEnterDescriptorViewModel_MembersInjector(
      Provider<PayinByCardInteractor> payinInteractorProvider) {
    this.payinInteractorProvider = payinInteractorProvider;
  }

  public static MembersInjector<PayinEnterDescriptorViewModel> create(
      Provider<PayinByCardInteractor> payinInteractorProvider) {
    return new PayinEnterDescriptorViewModel_MembersInjector(payinInteractorProvider);
  }

  @Override
  public void injectMembers(PayinEnterDescriptorViewModel instance) {
    injectPayinInteractor(instance, payinInteractorProvider.get());
  }

  /**
   * Usable alone when a caller already holds an interactor; a null value is stored as is.
   */
  public static void injectPayinInteractor(PayinEnterDescriptorViewModel instance,
      PayinByCardInteractor payinInteractor) {
    instance.payinInteractor = payinInteractor;
  }
}
