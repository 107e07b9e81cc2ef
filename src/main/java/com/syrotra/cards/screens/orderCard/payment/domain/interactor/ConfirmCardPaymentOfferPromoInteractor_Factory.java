/*
 * Creates a ConfirmCardPaymentOfferPromoInteractor from the same CardPaymentOfferPromoRepository
 * type that the promo interactor factories use. get first builds the object through its
 * constructor, then passes it to CommonInteractor_MembersInjector with a SyrotraAuth and then with
 * a TokenRepository. The three providers are fixed at construction and are read anew on each get
 * call. No result is kept, so every get call yields a distinct interactor that has finished both
 * injection steps.
 */
package com.syrotra.cards.screens.orderCard.payment.domain.interactor;

import com.syrotra.cards.screens.orderCard.payment.data.CardPaymentOfferPromoRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfirmCardPaymentOfferPromoInteractor_Factory implements Factory<ConfirmCardPaymentOfferPromoInteractor> {
  private final Provider<CardPaymentOfferPromoRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public ConfirmCardPaymentOfferPromoInteractor_Factory(
      Provider<CardPaymentOfferPromoRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  /**
   * Just packages the providers into a factory; resolution is deferred to get.
   */
  public static ConfirmCardPaymentOfferPromoInteractor_Factory create(
      Provider<CardPaymentOfferPromoRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new ConfirmCardPaymentOfferPromoInteractor_Factory(
        repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Constructor injection alone, so the returned object lacks the SyrotraAuth and TokenRepository
   * values until something runs the two injection calls shown in get.
   */
  public static ConfirmCardPaymentOfferPromoInteractor newInstance(
      CardPaymentOfferPromoRepository repository) {
    return new ConfirmCardPaymentOfferPromoInteractor(repository);
  }

  @Override
  public ConfirmCardPaymentOfferPromoInteractor get() {
    ConfirmCardPaymentOfferPromoInteractor instance = newInstance(repositoryProvider.get());
    // Ordered after newInstance because the instance must exist; each provider is queried once
    // here, and whether it returns a shared object depends on that provider.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }
}
