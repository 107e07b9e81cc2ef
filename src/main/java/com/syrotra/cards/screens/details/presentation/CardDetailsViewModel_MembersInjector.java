/*
 * Sets three fields on an already created CardDetailsViewModel: the profile interactor and the
 * Kokard and virtual card-details interactors. injectMembers asks each provider for one value per
 * call and writes them in a fixed order, profile first, then Kokard, then virtual, through static
 * helpers that assign the fields directly. Both card interactors are always set; nothing here
 * chooses between them.
 */
package com.syrotra.cards.screens.details.presentation;

import com.syrotra.cards.screens.details.domain.interactor.KokardCardDetailsInteractor;
import com.syrotra.cards.screens.details.domain.interactor.VirtualCardDetailsInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardDetailsViewModel_MembersInjector implements MembersInjector<CardDetailsViewModel> {
  /**
   * Providers stay unresolved until injectMembers runs, so creating this injector builds no
   * interactor.
   */
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<KokardCardDetailsInteractor> kokardCardDetailsInteractorProvider;

  private final Provider<VirtualCardDetailsInteractor> virtualCardDetailsInteractorProvider;

  public CardDetailsViewModel_MembersInjector(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<KokardCardDetailsInteractor> kokardCardDetailsInteractorProvider,
      Provider<VirtualCardDetailsInteractor> virtualCardDetailsInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.kokardCardDetailsInteractorProvider = kokardCardDetailsInteractorProvider;
    this.virtualCardDetailsInteractorProvider = virtualCardDetailsInteractorProvider;
  }

  public static MembersInjector<CardDetailsViewModel> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<KokardCardDetailsInteractor> kokardCardDetailsInteractorProvider,
      Provider<VirtualCardDetailsInteractor> virtualCardDetailsInteractorProvider) {
    return new CardDetailsViewModel_MembersInjector(profileInteractorProvider, kokardCardDetailsInteractorProvider, virtualCardDetailsInteractorProvider);
  }

  @Override
  public void injectMembers(CardDetailsViewModel instance) {
    // If a provider throws, later fields stay unset: a failure in the Kokard provider leaves the
    // virtual field unassigned while the profile field is already written.
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectKokardCardDetailsInteractor(instance, kokardCardDetailsInteractorProvider.get());
    injectVirtualCardDetailsInteractor(instance, virtualCardDetailsInteractorProvider.get());
  }

  /**
   * Each helper assigns one field and can be called alone, so these fields cannot be private in
   * CardDetailsViewModel.
   */
  public static void injectProfileInteractor(CardDetailsViewModel instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectKokardCardDetailsInteractor(CardDetailsViewModel instance,
      KokardCardDetailsInteractor kokardCardDetailsInteractor) {
    instance.kokardCardDetailsInteractor = kokardCardDetailsInteractor;
  }

  public static void injectVirtualCardDetailsInteractor(CardDetailsViewModel instance,
      VirtualCardDetailsInteractor virtualCardDetailsInteractor) {
    instance.virtualCardDetailsInteractor = virtualCardDetailsInteractor;
  }
}
