/*
 * Fills the payin-by-card interactor field of a card-input view model that already exists, taking
 * the value from a provider held since construction.
 */
package com.syrotra.transactions.screens.cardInput.payInByCard.presentation;

import com.syrotra.transactions.screens.payin.byCard.domain.interactors.PayinByCardInteractor;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PayinCardInputViewModel_MembersInjector implements MembersInjector<PayinCardInputViewModel> {
  private final Provider<PayinByCardInteractor> payinByCardInteractorProvider;

  public PayinCardInputViewModel_MembersInjector(
      Provider<PayinByCardInteractor> payinByCardInteractorProvider) {
    this.payinByCardInteractorProvider = payinByCardInteractorProvider;
  }

  public static MembersInjector<PayinCardInputViewModel> create(
      Provider<PayinByCardInteractor> payinByCardInteractorProvider) {
    return new PayinCardInputViewModel_MembersInjector(payinByCardInteractorProvider);
  }

  @Override
  public void injectMembers(PayinCardInputViewModel instance) {
    // The provider is asked once per injectMembers call, so each injection takes whatever that
    // provider hands out at that moment.
    injectPayinByCardInteractor(instance, payinByCardInteractorProvider.get());
  }

  public static void injectPayinByCardInteractor(PayinCardInputViewModel instance,
      PayinByCardInteractor payinByCardInteractor) {
    // Writes the field directly, so the field is reachable from this package. Any earlier value is
    // overwritten.
    instance.payinByCardInteractor = payinByCardInteractor;
  }
}
