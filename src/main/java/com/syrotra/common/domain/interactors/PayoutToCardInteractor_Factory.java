/*
 * Constructs PayoutToCardInteractor objects from a PayoutCardRepository, then passes each a
 * SyrotraAuth and a TokenRepository via CommonInteractor_MembersInjector. get() is the runtime
 * path and repeats all three provider lookups on each call. The constructor and create only wire
 * up providers, and newInstance is the bare constructor step that get() builds on.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.PayoutCardRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class PayoutToCardInteractor_Factory implements Provider<PayoutToCardInteractor> {
  private final Provider<PayoutCardRepository> payoutCardRepositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  /**
   * Providers are kept exactly as given, with no null checks.
   */
  public PayoutToCardInteractor_Factory(
      Provider<PayoutCardRepository> payoutCardRepositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.payoutCardRepositoryProvider = payoutCardRepositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  /**
   * For example, if the SyrotraAuth provider throws, the constructed interactor is discarded and
   * the TokenRepository provider is never called.
   */
  @Override
  public PayoutToCardInteractor get() {
    PayoutToCardInteractor instance = newInstance(payoutCardRepositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static PayoutToCardInteractor_Factory create(
      Provider<PayoutCardRepository> payoutCardRepositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new PayoutToCardInteractor_Factory(
        payoutCardRepositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  public static PayoutToCardInteractor newInstance(PayoutCardRepository payoutCardRepository) {
    return new PayoutToCardInteractor(payoutCardRepository);
  }
}
