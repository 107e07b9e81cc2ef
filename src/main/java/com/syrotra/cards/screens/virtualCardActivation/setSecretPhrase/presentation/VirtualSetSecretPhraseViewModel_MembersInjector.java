/*
 * Supplies VirtualSetSecretPhraseViewModel with its VirtualActivateInteractor by field assignment
 * after the view model exists, pulling the interactor from a Dagger provider at injection time
 * rather than when the injector is created.
 */
package com.syrotra.cards.screens.virtualCardActivation.setSecretPhrase.presentation;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.syrotra.cards.screens.virtualCardActivation.domain.interactor.VirtualActivateInteractor;

public final class VirtualSetSecretPhraseViewModel_MembersInjector
    implements MembersInjector<VirtualSetSecretPhraseViewModel> {
  private final Provider<VirtualActivateInteractor> virtualActivateInteractorProvider;

  public VirtualSetSecretPhraseViewModel_MembersInjector(
      Provider<VirtualActivateInteractor> virtualActivateInteractorProvider) {
    this.virtualActivateInteractorProvider = virtualActivateInteractorProvider;
  }

  public static MembersInjector<VirtualSetSecretPhraseViewModel> create(
      Provider<VirtualActivateInteractor> virtualActivateInteractorProvider) {
    return new VirtualSetSecretPhraseViewModel_MembersInjector(virtualActivateInteractorProvider);
  }

  /**
   * Assigns directly, so the field must stay visible to this package; it can also be called by
   * hand with any interactor, such as a test double.
   */
  public static void injectVirtualActivateInteractor(VirtualSetSecretPhraseViewModel instance,
      VirtualActivateInteractor virtualActivateInteractor) {
    instance.virtualActivateInteractor = virtualActivateInteractor;
  }

  @Override
  public void injectMembers(VirtualSetSecretPhraseViewModel instance) {
    // The provider is queried only here, so creating the injector fetches nothing.
    injectVirtualActivateInteractor(instance, virtualActivateInteractorProvider.get());
  }
}
