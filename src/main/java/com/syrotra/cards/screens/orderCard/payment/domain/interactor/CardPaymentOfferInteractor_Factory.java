/*
 * Builds a CardPaymentOfferInteractor for Dagger in two steps: it calls the constructor with a
 * WallettoPaymentRepository, then passes the new object, with a SyrotraAuth and a TokenRepository,
 * to CommonInteractor_MembersInjector. The three providers are stored once, and each get call
 * reads every provider again. No instance is cached here, so every get call returns a new
 * interactor, and construction always comes before the two injection calls.
 */
package com.syrotra.cards.screens.orderCard.payment.domain.interactor;

import com.syrotra.cards.screens.orderCard.payment.data.WallettoPaymentRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CardPaymentOfferInteractor_Factory implements Factory<CardPaymentOfferInteractor> {
  private final Provider<WallettoPaymentRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CardPaymentOfferInteractor_Factory(
      Provider<WallettoPaymentRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  /**
   * Only wraps the three providers; nothing is fetched from them until get runs.
   */
  public static CardPaymentOfferInteractor_Factory create(
      Provider<WallettoPaymentRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CardPaymentOfferInteractor_Factory(
        repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Does constructor injection only, so the result has not been through injectSyrotraAuth or
   * injectTokenApiRepository, and a caller using this method directly must run those steps itself.
   */
  public static CardPaymentOfferInteractor newInstance(WallettoPaymentRepository repository) {
    return new CardPaymentOfferInteractor(repository);
  }

  @Override
  public CardPaymentOfferInteractor get() {
    CardPaymentOfferInteractor instance = newInstance(repositoryProvider.get());
    // Injection needs an existing instance, so it must follow construction; whether each provider
    // hands back a shared or a new object is up to that provider.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }
}
