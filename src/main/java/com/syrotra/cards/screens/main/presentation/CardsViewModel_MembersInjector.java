/*
 * Completes an already constructed CardsViewModel by assigning eight dependencies to its fields,
 * under the Dagger MembersInjector contract. Each dependency arrives as a Provider held in a final
 * field. injectMembers asks each provider for one value and hands it to the matching static inject
 * method, which does a single field assignment. The static methods can also be called on their own
 * to set one field, and create is a static shortcut to the constructor.
 */
package com.syrotra.cards.screens.main.presentation;

import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseGetSmsInteractor;
import com.syrotra.cards.screens.kokardCardActivation.CardActivationPresenter;
import com.syrotra.cards.screens.main.domain.interactors.CardHistoryInteractor;
import com.syrotra.cards.screens.main.domain.interactors.CardOrderInteractor;
import com.syrotra.cards.screens.main.domain.interactors.WallettoCardsInteractor;
import com.syrotra.cards.screens.main.domain.interactors.WallettoIdentityInteractor;
import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor;
import com.syrotra.common.domain.interactors.CommonWalletsInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardsViewModel_MembersInjector implements MembersInjector<CardsViewModel> {
  /**
   * There is one provider per injected field, and none is read until injectMembers runs, so
   * building this object calls no provider.
   */
  private final Provider<CommonWalletsInteractor> walletsInteractorProvider;

  private final Provider<WallettoCardsInteractor> wallettoCardsInteractorProvider;

  private final Provider<KokardInteractor> kokardInteractorProvider;

  private final Provider<CardHistoryInteractor> historyInteractorProvider;

  private final Provider<CardActivationPresenter> cardActivationPresenterProvider;

  private final Provider<WallettoIdentityInteractor> wallettoIdentityInteractorProvider;

  private final Provider<CardOrderInteractor> cardRequestInteractorProvider;

  private final Provider<WallettoChangeSecretPhraseGetSmsInteractor> wallettoChangeSecretPhraseGetSmsInteractorProvider;

  /**
   * Only stores the eight providers, in the same parameter order as create; all eight Provider
   * types differ, so passing them in the wrong order fails to compile rather than crossing wires.
   */
  public CardsViewModel_MembersInjector(Provider<CommonWalletsInteractor> walletsInteractorProvider,
      Provider<WallettoCardsInteractor> wallettoCardsInteractorProvider,
      Provider<KokardInteractor> kokardInteractorProvider,
      Provider<CardHistoryInteractor> historyInteractorProvider,
      Provider<CardActivationPresenter> cardActivationPresenterProvider,
      Provider<WallettoIdentityInteractor> wallettoIdentityInteractorProvider,
      Provider<CardOrderInteractor> cardRequestInteractorProvider,
      Provider<WallettoChangeSecretPhraseGetSmsInteractor> wallettoChangeSecretPhraseGetSmsInteractorProvider) {
    this.walletsInteractorProvider = walletsInteractorProvider;
    this.wallettoCardsInteractorProvider = wallettoCardsInteractorProvider;
    this.kokardInteractorProvider = kokardInteractorProvider;
    this.historyInteractorProvider = historyInteractorProvider;
    this.cardActivationPresenterProvider = cardActivationPresenterProvider;
    this.wallettoIdentityInteractorProvider = wallettoIdentityInteractorProvider;
    this.cardRequestInteractorProvider = cardRequestInteractorProvider;
    this.wallettoChangeSecretPhraseGetSmsInteractorProvider = wallettoChangeSecretPhraseGetSmsInteractorProvider;
  }

  /**
   * Static factory that takes the same eight parameters in the same order as the constructor and
   * passes them straight through.
   */
  public static MembersInjector<CardsViewModel> create(
      Provider<CommonWalletsInteractor> walletsInteractorProvider,
      Provider<WallettoCardsInteractor> wallettoCardsInteractorProvider,
      Provider<KokardInteractor> kokardInteractorProvider,
      Provider<CardHistoryInteractor> historyInteractorProvider,
      Provider<CardActivationPresenter> cardActivationPresenterProvider,
      Provider<WallettoIdentityInteractor> wallettoIdentityInteractorProvider,
      Provider<CardOrderInteractor> cardRequestInteractorProvider,
      Provider<WallettoChangeSecretPhraseGetSmsInteractor> wallettoChangeSecretPhraseGetSmsInteractorProvider) {
    return new CardsViewModel_MembersInjector(walletsInteractorProvider, wallettoCardsInteractorProvider, kokardInteractorProvider, historyInteractorProvider, cardActivationPresenterProvider, wallettoIdentityInteractorProvider, cardRequestInteractorProvider, wallettoChangeSecretPhraseGetSmsInteractorProvider);
  }

  @Override
  public void injectMembers(CardsViewModel instance) {
    injectWalletsInteractor(instance, walletsInteractorProvider.get());
    injectWallettoCardsInteractor(instance, wallettoCardsInteractorProvider.get());
    injectKokardInteractor(instance, kokardInteractorProvider.get());
    injectHistoryInteractor(instance, historyInteractorProvider.get());
    injectCardActivationPresenter(instance, cardActivationPresenterProvider.get());
    injectWallettoIdentityInteractor(instance, wallettoIdentityInteractorProvider.get());
    injectCardRequestInteractor(instance, cardRequestInteractorProvider.get());
    injectWallettoChangeSecretPhraseGetSmsInteractor(instance, wallettoChangeSecretPhraseGetSmsInteractorProvider.get());
  }

  /**
   * Each static inject method writes straight to a field of CardsViewModel from this package, so
   * those fields must not be private, and making one private breaks compilation here.
   */
  public static void injectWalletsInteractor(CardsViewModel instance,
      CommonWalletsInteractor walletsInteractor) {
    instance.walletsInteractor = walletsInteractor;
  }

  public static void injectWallettoCardsInteractor(CardsViewModel instance,
      WallettoCardsInteractor wallettoCardsInteractor) {
    instance.wallettoCardsInteractor = wallettoCardsInteractor;
  }

  public static void injectKokardInteractor(CardsViewModel instance,
      KokardInteractor kokardInteractor) {
    instance.kokardInteractor = kokardInteractor;
  }

  public static void injectHistoryInteractor(CardsViewModel instance,
      CardHistoryInteractor historyInteractor) {
    instance.historyInteractor = historyInteractor;
  }

  public static void injectCardActivationPresenter(CardsViewModel instance,
      CardActivationPresenter cardActivationPresenter) {
    instance.cardActivationPresenter = cardActivationPresenter;
  }

  public static void injectWallettoIdentityInteractor(CardsViewModel instance,
      WallettoIdentityInteractor wallettoIdentityInteractor) {
    instance.wallettoIdentityInteractor = wallettoIdentityInteractor;
  }

  /**
   * Assigns a CardOrderInteractor to the field cardRequestInteractor; the field name and the type
   * name differ, so a search for this dependency must cover both.
   */
  public static void injectCardRequestInteractor(CardsViewModel instance,
      CardOrderInteractor cardRequestInteractor) {
    instance.cardRequestInteractor = cardRequestInteractor;
  }

  /**
   * There is no null check, so passing null simply stores null in the field, as with every other
   * inject method here.
   */
  public static void injectWallettoChangeSecretPhraseGetSmsInteractor(
      CardsViewModel instance,
      WallettoChangeSecretPhraseGetSmsInteractor wallettoChangeSecretPhraseGetSmsInteractor) {
    instance.wallettoChangeSecretPhraseGetSmsInteractor = wallettoChangeSecretPhraseGetSmsInteractor;
  }
}
