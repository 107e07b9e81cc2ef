/*
 * Produces a CardPaymentOfferPromoInteractor by constructing it with a
 * CardPaymentOfferPromoRepository and then handing it to CommonInteractor_MembersInjector twice,
 * once with a SyrotraAuth and once with a TokenRepository. The factory keeps the three providers
 * from its constructor and draws from all of them on each get call. Nothing is cached, so repeated
 * get calls each build a separate interactor, and construction always comes before the injection
 * calls.
 */
package com.syrotra.cards.screens.orderCard.payment.domain.interactor;

import com.syrotra.cards.screens.orderCard.payment.data.CardPaymentOfferPromoRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CardPaymentOfferPromoInteractor_Factory implements Factory<CardPaymentOfferPromoInteractor> {
  private final Provider<CardPaymentOfferPromoRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CardPaymentOfferPromoInteractor_Factory(
      Provider<CardPaymentOfferPromoRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved at this point.
   */
  public static CardPaymentOfferPromoInteractor_Factory create(
      Provider<CardPaymentOfferPromoRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CardPaymentOfferPromoInteractor_Factory(
        repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Gives the bare constructor result, which has skipped the SyrotraAuth and TokenRepository
   * injection that get performs afterwards.
   */
  public static CardPaymentOfferPromoInteractor newInstance(
      CardPaymentOfferPromoRepository repository) {
    return new CardPaymentOfferPromoInteractor(repository);
  }

  @Override
  public CardPaymentOfferPromoInteractor get() {
    CardPaymentOfferPromoInteractor instance = newInstance(repositoryProvider.get());
    // These calls need the object already built, so they follow newInstance; each provider is read
    // exactly once for this instance.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }
}
