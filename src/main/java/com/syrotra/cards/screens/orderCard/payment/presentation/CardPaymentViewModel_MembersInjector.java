/*
 * Fills the five interactor fields of a CardPaymentViewModel that already exists, taking each
 * value from its own Provider. The constructor or create stores the providers once. Each
 * injectMembers call then pulls a value from every provider and passes it to a static per-field
 * setter, which writes it directly into the view model. The static setters can also be called on
 * their own to set a single field without building the whole injector.
 */
package com.syrotra.cards.screens.orderCard.payment.presentation;

import com.syrotra.cards.screens.orderCard.payment.domain.interactor.CardPaymentOfferInteractor;
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.CardPaymentOfferPromoInteractor;
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.ConfirmCardPaymentOfferPromoInteractor;
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.CreatePaymentOfferPromoInteractor;
import com.syrotra.common.domain.interactors.CommonWalletsInteractor;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CardPaymentViewModel_MembersInjector implements MembersInjector<CardPaymentViewModel> {
  /**
   * Providers are held instead of values, so every injectMembers call asks them again; whether
   * that gives a shared or a fresh object is up to each provider.
   */
  private final Provider<CommonWalletsInteractor> walletsInteractorProvider;

  private final Provider<CardPaymentOfferInteractor> cardPaymentOfferInteractorProvider;

  /**
   * Supplies a CardPaymentOfferPromoInteractor, which goes into the view model's
   * cardOrderPromoInteractor field even though the names differ.
   */
  private final Provider<CardPaymentOfferPromoInteractor> cardOrderPromoInteractorProvider;

  private final Provider<CreatePaymentOfferPromoInteractor> createPaymentOfferPromoInteractorProvider;

  private final Provider<ConfirmCardPaymentOfferPromoInteractor> confirmCardPaymentOfferPromoInteractorProvider;

  public CardPaymentViewModel_MembersInjector(
      Provider<CommonWalletsInteractor> walletsInteractorProvider,
      Provider<CardPaymentOfferInteractor> cardPaymentOfferInteractorProvider,
      Provider<CardPaymentOfferPromoInteractor> cardOrderPromoInteractorProvider,
      Provider<CreatePaymentOfferPromoInteractor> createPaymentOfferPromoInteractorProvider,
      Provider<ConfirmCardPaymentOfferPromoInteractor> confirmCardPaymentOfferPromoInteractorProvider) {
    this.walletsInteractorProvider = walletsInteractorProvider;
    this.cardPaymentOfferInteractorProvider = cardPaymentOfferInteractorProvider;
    this.cardOrderPromoInteractorProvider = cardOrderPromoInteractorProvider;
    this.createPaymentOfferPromoInteractorProvider = createPaymentOfferPromoInteractorProvider;
    this.confirmCardPaymentOfferPromoInteractorProvider = confirmCardPaymentOfferPromoInteractorProvider;
  }

  /**
   * Argument order matches the constructor. Because all five provider types differ, mixing up two
   * arguments fails to compile rather than wiring the wrong interactor.
   */
  public static MembersInjector<CardPaymentViewModel> create(
      Provider<CommonWalletsInteractor> walletsInteractorProvider,
      Provider<CardPaymentOfferInteractor> cardPaymentOfferInteractorProvider,
      Provider<CardPaymentOfferPromoInteractor> cardOrderPromoInteractorProvider,
      Provider<CreatePaymentOfferPromoInteractor> createPaymentOfferPromoInteractorProvider,
      Provider<ConfirmCardPaymentOfferPromoInteractor> confirmCardPaymentOfferPromoInteractorProvider) {
    return new CardPaymentViewModel_MembersInjector(walletsInteractorProvider, cardPaymentOfferInteractorProvider, cardOrderPromoInteractorProvider, createPaymentOfferPromoInteractorProvider, confirmCardPaymentOfferPromoInteractorProvider);
  }

  @Override
  public void injectMembers(CardPaymentViewModel instance) {
    injectWalletsInteractor(instance, walletsInteractorProvider.get());
    injectCardPaymentOfferInteractor(instance, cardPaymentOfferInteractorProvider.get());
    injectCardOrderPromoInteractor(instance, cardOrderPromoInteractorProvider.get());
    injectCreatePaymentOfferPromoInteractor(instance, createPaymentOfferPromoInteractorProvider.get());
    injectConfirmCardPaymentOfferPromoInteractor(instance, confirmCardPaymentOfferPromoInteractorProvider.get());
  }

  /**
   * Writes the field directly, so the field in CardPaymentViewModel must stay visible to this
   * package; making it private would break this line.
   */
  public static void injectCardOrderPromoInteractor(CardPaymentViewModel instance,
      CardPaymentOfferPromoInteractor cardOrderPromoInteractor) {
    instance.cardOrderPromoInteractor = cardOrderPromoInteractor;
  }

  public static void injectCardPaymentOfferInteractor(CardPaymentViewModel instance,
      CardPaymentOfferInteractor cardPaymentOfferInteractor) {
    instance.cardPaymentOfferInteractor = cardPaymentOfferInteractor;
  }

  public static void injectConfirmCardPaymentOfferPromoInteractor(CardPaymentViewModel instance,
      ConfirmCardPaymentOfferPromoInteractor confirmCardPaymentOfferPromoInteractor) {
    instance.confirmCardPaymentOfferPromoInteractor = confirmCardPaymentOfferPromoInteractor;
  }

  public static void injectCreatePaymentOfferPromoInteractor(CardPaymentViewModel instance,
      CreatePaymentOfferPromoInteractor createPaymentOfferPromoInteractor) {
    instance.createPaymentOfferPromoInteractor = createPaymentOfferPromoInteractor;
  }

  public static void injectWalletsInteractor(CardPaymentViewModel instance,
      CommonWalletsInteractor walletsInteractor) {
    instance.walletsInteractor = walletsInteractor;
  }
}
