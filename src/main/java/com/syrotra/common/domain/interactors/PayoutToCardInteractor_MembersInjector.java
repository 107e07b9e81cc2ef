/*
 * Gives an already constructed PayoutToCardInteractor its SyrotraAuth and TokenRepository. These
 * are the same two steps PayoutToCardInteractor_Factory.get() performs after calling the
 * constructor. The PayoutCardRepository is not involved, since only the constructor accepts it.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayoutToCardInteractor_MembersInjector
    implements MembersInjector<PayoutToCardInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public PayoutToCardInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  /**
   * Order matters only for failures: SyrotraAuth is passed first, so an exception from the
   * TokenRepository provider leaves the instance with that half done.
   */
  @Override
  public void injectMembers(PayoutToCardInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, tokenApiRepositoryProvider.get());
  }

  public static MembersInjector<PayoutToCardInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new PayoutToCardInteractor_MembersInjector(
        syrotraAuthProvider, tokenApiRepositoryProvider);
  }
}
