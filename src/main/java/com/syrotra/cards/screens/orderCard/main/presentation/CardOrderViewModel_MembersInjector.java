/*
 * Injects five dependencies into an existing CardOrderViewModel: three card-order interactors, the
 * profile interactor and an Android Context. injectMembers resolves each provider once and passes
 * the result to a matching static setter, which assigns the field directly. The setters can also
 * be called on their own to set a single member without the providers.
 */
package com.syrotra.cards.screens.orderCard.main.presentation;

import android.content.Context;

import com.syrotra.cards.screens.orderCard.selectCard.domain.interactors.CardPricesInteractor;
import com.syrotra.cards.screens.orderCard.selectCard.domain.interactors.CardRequestsInteractor;
import com.syrotra.cards.screens.orderCard.selectCard.domain.interactors.CreateCardRequestInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardOrderViewModel_MembersInjector implements MembersInjector<CardOrderViewModel> {
  /**
   * Providers are kept instead of values, so dependencies are obtained when injectMembers runs
   * rather than when this injector is built.
   */
  private final Provider<CardRequestsInteractor> cardRequestsInteractorProvider;

  private final Provider<CardPricesInteractor> cardPricesInteractorProvider;

  private final Provider<CreateCardRequestInteractor> createCardRequestInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Which Context arrives here depends on the binding behind this provider; this class treats it
   * like any other member.
   */
  private final Provider<Context> contextProvider;

  public CardOrderViewModel_MembersInjector(
      Provider<CardRequestsInteractor> cardRequestsInteractorProvider,
      Provider<CardPricesInteractor> cardPricesInteractorProvider,
      Provider<CreateCardRequestInteractor> createCardRequestInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<Context> contextProvider) {
    this.cardRequestsInteractorProvider = cardRequestsInteractorProvider;
    this.cardPricesInteractorProvider = cardPricesInteractorProvider;
    this.createCardRequestInteractorProvider = createCardRequestInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CardOrderViewModel> create(
      Provider<CardRequestsInteractor> cardRequestsInteractorProvider,
      Provider<CardPricesInteractor> cardPricesInteractorProvider,
      Provider<CreateCardRequestInteractor> createCardRequestInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<Context> contextProvider) {
    return new CardOrderViewModel_MembersInjector(cardRequestsInteractorProvider, cardPricesInteractorProvider, createCardRequestInteractorProvider, profileInteractorProvider, contextProvider);
  }

  @Override
  public void injectMembers(CardOrderViewModel instance) {
    // Fields are written in this order: card requests, prices, request creation, profile, context.
    // The static setters below are listed alphabetically, so their order has no effect on
    // injection.
    injectCardRequestsInteractor(instance, cardRequestsInteractorProvider.get());
    injectCardPricesInteractor(instance, cardPricesInteractorProvider.get());
    injectCreateCardRequestInteractor(instance, createCardRequestInteractorProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Plain field assignment with no check; a later call replaces the earlier value.
   */
  public static void injectCardPricesInteractor(CardOrderViewModel instance,
      CardPricesInteractor cardPricesInteractor) {
    instance.cardPricesInteractor = cardPricesInteractor;
  }

  public static void injectCardRequestsInteractor(CardOrderViewModel instance,
      CardRequestsInteractor cardRequestsInteractor) {
    instance.cardRequestsInteractor = cardRequestsInteractor;
  }

  /**
   * Stores the given Context reference in the view model's field as is, without wrapping it.
   */
  public static void injectContext(CardOrderViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectCreateCardRequestInteractor(CardOrderViewModel instance,
      CreateCardRequestInteractor createCardRequestInteractor) {
    instance.createCardRequestInteractor = createCardRequestInteractor;
  }

  public static void injectProfileInteractor(CardOrderViewModel instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
