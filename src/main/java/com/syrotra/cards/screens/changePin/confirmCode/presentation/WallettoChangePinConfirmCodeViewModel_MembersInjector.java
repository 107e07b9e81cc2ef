/*
 * Fills the two interactor fields of a WallettoChangePinConfirmCodeViewModel that already exists,
 * following Dagger's MembersInjector contract. An instance holds one provider per field and asks
 * each provider for a value on every injectMembers call. The two static inject methods do the
 * plain field writes, and other code can call them directly with values it already has.
 */
package com.syrotra.cards.screens.changePin.confirmCode.presentation;

import com.syrotra.cards.screens.changePin.confirmCode.domain.interactor.ConfirmCodeInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class WallettoChangePinConfirmCodeViewModel_MembersInjector implements MembersInjector<WallettoChangePinConfirmCodeViewModel> {
  private final Provider<ConfirmCodeInteractor> confirmCodeInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  public WallettoChangePinConfirmCodeViewModel_MembersInjector(
      Provider<ConfirmCodeInteractor> confirmCodeInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    // The providers are stored without checks, so a null one fails with a NullPointerException
    // only when injectMembers calls get() on it.
    this.confirmCodeInteractorProvider = confirmCodeInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  public static MembersInjector<WallettoChangePinConfirmCodeViewModel> create(
      Provider<ConfirmCodeInteractor> confirmCodeInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new WallettoChangePinConfirmCodeViewModel_MembersInjector(confirmCodeInteractorProvider, profileInteractorProvider);
  }

  @Override
  public void injectMembers(WallettoChangePinConfirmCodeViewModel instance) {
    // The two writes run in this order, so if the profile provider throws, confirmCodeInteractor
    // is already set while profileInteractor keeps its previous value.
    injectConfirmCodeInteractor(instance, confirmCodeInteractorProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  public static void injectConfirmCodeInteractor(WallettoChangePinConfirmCodeViewModel instance,
      ConfirmCodeInteractor confirmCodeInteractor) {
    // This is a direct field write, so the view model's field must be visible from this package;
    // there is no null check, and any earlier value is overwritten.
    instance.confirmCodeInteractor = confirmCodeInteractor;
  }

  public static void injectProfileInteractor(WallettoChangePinConfirmCodeViewModel instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
