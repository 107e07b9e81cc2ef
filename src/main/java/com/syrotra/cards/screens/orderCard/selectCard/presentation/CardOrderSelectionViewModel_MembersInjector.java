/*
 * Completes a CardOrderSelectionViewModel that already exists by writing four dependencies
 * straight into its fields: the available-cards, Kokard and profile interactors and a Context. The
 * injector keeps one Provider per dependency from construction and resolves each with get() only
 * inside injectMembers, once per field per call. The static inject methods do the same
 * single-field write and can be called without an injector instance.
 */
package com.syrotra.cards.screens.orderCard.selectCard.presentation;

import android.content.Context;

import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor;
import com.syrotra.cards.screens.orderCard.selectCard.domain.interactors.AvailableCardsInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardOrderSelectionViewModel_MembersInjector implements MembersInjector<CardOrderSelectionViewModel> {
  /**
   * Providers are stored unresolved, so building the injector creates none of the dependencies;
   * each get() happens later, on every injectMembers call.
   */
  private final Provider<AvailableCardsInteractor> availableCardsInteractorProvider;

  private final Provider<KokardInteractor> kokardInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<Context> contextProvider;

  public CardOrderSelectionViewModel_MembersInjector(
      Provider<AvailableCardsInteractor> availableCardsInteractorProvider,
      Provider<KokardInteractor> kokardInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<Context> contextProvider) {
    this.availableCardsInteractorProvider = availableCardsInteractorProvider;
    this.kokardInteractorProvider = kokardInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CardOrderSelectionViewModel> create(
      Provider<AvailableCardsInteractor> availableCardsInteractorProvider,
      Provider<KokardInteractor> kokardInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<Context> contextProvider) {
    return new CardOrderSelectionViewModel_MembersInjector(availableCardsInteractorProvider, kokardInteractorProvider, profileInteractorProvider, contextProvider);
  }

  @Override
  public void injectMembers(CardOrderSelectionViewModel instance) {
    // Fields are set in this fixed order; if a provider's get() throws, the fields set before it
    // stay set and the later ones are left untouched.
    injectAvailableCardsInteractor(instance, availableCardsInteractorProvider.get());
    injectKokardInteractor(instance, kokardInteractorProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectAvailableCardsInteractor(CardOrderSelectionViewModel instance,
      AvailableCardsInteractor availableCardsInteractor) {
    // Assigns the field directly, so it must be non-private in CardOrderSelectionViewModel and
    // visible from this package; a null argument is stored as is with no check.
    instance.availableCardsInteractor = availableCardsInteractor;
  }

  public static void injectKokardInteractor(CardOrderSelectionViewModel instance,
      KokardInteractor kokardInteractor) {
    instance.kokardInteractor = kokardInteractor;
  }

  public static void injectProfileInteractor(CardOrderSelectionViewModel instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectContext(CardOrderSelectionViewModel instance, Context context) {
    instance.context = context;
  }
}
