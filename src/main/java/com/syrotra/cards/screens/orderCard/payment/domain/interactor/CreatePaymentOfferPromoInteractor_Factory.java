/*
 * Supplies CreatePaymentOfferPromoInteractor instances, each built with a
 * CardPaymentOfferPromoRepository from its provider and then completed by two calls to
 * CommonInteractor_MembersInjector, one with a SyrotraAuth and one with a TokenRepository. The
 * providers are set once in the constructor and all three are read on every get call. Because
 * nothing is stored, each get call produces a separate interactor, and the constructor always runs
 * before the injection steps.
 */
package com.syrotra.cards.screens.orderCard.payment.domain.interactor;

import com.syrotra.cards.screens.orderCard.payment.data.CardPaymentOfferPromoRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CreatePaymentOfferPromoInteractor_Factory implements Factory<CreatePaymentOfferPromoInteractor> {
  private final Provider<CardPaymentOfferPromoRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CreatePaymentOfferPromoInteractor_Factory(
      Provider<CardPaymentOfferPromoRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  /**
   * Only wraps the given providers; none of them is asked for a value yet.
   */
  public static CreatePaymentOfferPromoInteractor_Factory create(
      Provider<CardPaymentOfferPromoRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CreatePaymentOfferPromoInteractor_Factory(
        repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Skips member injection, so an interactor obtained this way still needs SyrotraAuth and
   * TokenRepository supplied, as get does next.
   */
  public static CreatePaymentOfferPromoInteractor newInstance(
      CardPaymentOfferPromoRepository repository) {
    return new CreatePaymentOfferPromoInteractor(repository);
  }

  @Override
  public CreatePaymentOfferPromoInteractor get() {
    CreatePaymentOfferPromoInteractor instance = newInstance(repositoryProvider.get());
    // Both steps require the constructed instance, hence their place after newInstance; each
    // provider is consulted once per get call.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }
}
