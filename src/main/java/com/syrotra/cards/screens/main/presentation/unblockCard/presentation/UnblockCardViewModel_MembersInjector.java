/*
 * Sets four interactor fields on an UnblockCardViewModel that already exists, following Dagger's
 * MembersInjector contract. The constructor only stores the four providers. injectMembers then
 * asks each provider for a value once per call and hands it to the matching static inject method,
 * which writes the field directly. The static inject methods can also be called on their own, so a
 * caller can set any single field without building this object.
 */
package com.syrotra.cards.screens.main.presentation.unblockCard.presentation;

import com.syrotra.cards.screens.changePin.confirmCode.domain.interactor.ConfirmCodeInteractor;
import com.syrotra.cards.screens.main.presentation.unblockCard.domain.interactor.GetSmsForUnblockCardInteractor;
import com.syrotra.cards.screens.main.presentation.unblockCard.domain.interactor.UnblockCardInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UnblockCardViewModel_MembersInjector implements MembersInjector<UnblockCardViewModel> {
  private final Provider<GetSmsForUnblockCardInteractor> getSmsForUnblockCardInteractorProvider;

  private final Provider<UnblockCardInteractor> unblockCardInteractorProvider;

  private final Provider<ConfirmCodeInteractor> confirmCodeInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Keeps the providers unresolved; no provider's get is called until injectMembers runs.
   */
  public UnblockCardViewModel_MembersInjector(
      Provider<GetSmsForUnblockCardInteractor> getSmsForUnblockCardInteractorProvider,
      Provider<UnblockCardInteractor> unblockCardInteractorProvider,
      Provider<ConfirmCodeInteractor> confirmCodeInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    this.getSmsForUnblockCardInteractorProvider = getSmsForUnblockCardInteractorProvider;
    this.unblockCardInteractorProvider = unblockCardInteractorProvider;
    this.confirmCodeInteractorProvider = confirmCodeInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  public static MembersInjector<UnblockCardViewModel> create(
      Provider<GetSmsForUnblockCardInteractor> getSmsForUnblockCardInteractorProvider,
      Provider<UnblockCardInteractor> unblockCardInteractorProvider,
      Provider<ConfirmCodeInteractor> confirmCodeInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new UnblockCardViewModel_MembersInjector(getSmsForUnblockCardInteractorProvider, unblockCardInteractorProvider, confirmCodeInteractorProvider, profileInteractorProvider);
  }

  @Override
  public void injectMembers(UnblockCardViewModel instance) {
    injectGetSmsForUnblockCardInteractor(instance, getSmsForUnblockCardInteractorProvider.get());
    injectUnblockCardInteractor(instance, unblockCardInteractorProvider.get());
    injectConfirmCodeInteractor(instance, confirmCodeInteractorProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  public static void injectGetSmsForUnblockCardInteractor(UnblockCardViewModel instance,
      GetSmsForUnblockCardInteractor getSmsForUnblockCardInteractor) {
    // This is a direct field write, so the view model field must be visible from this package
    // rather than private. Nothing checks for null, so a null from a provider is stored as is.
    instance.getSmsForUnblockCardInteractor = getSmsForUnblockCardInteractor;
  }

  public static void injectUnblockCardInteractor(UnblockCardViewModel instance,
      UnblockCardInteractor unblockCardInteractor) {
    instance.unblockCardInteractor = unblockCardInteractor;
  }

  public static void injectConfirmCodeInteractor(UnblockCardViewModel instance,
      ConfirmCodeInteractor confirmCodeInteractor) {
    instance.confirmCodeInteractor = confirmCodeInteractor;
  }

  public static void injectProfileInteractor(UnblockCardViewModel instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
