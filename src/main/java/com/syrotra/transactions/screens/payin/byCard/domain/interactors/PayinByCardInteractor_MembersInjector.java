/*
 * Completes a PayinByCardInteractor that already exists by supplying the auth value and token
 * repository that its constructor does not take. The work is passed to
 * CommonInteractor_MembersInjector, which repeats the two steps that get() in
 * PayinByCardInteractor_Factory performs after construction.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PayinByCardInteractor_MembersInjector
    implements MembersInjector<PayinByCardInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public PayinByCardInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<PayinByCardInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new PayinByCardInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(PayinByCardInteractor instance) {
    // Each call asks both providers afresh; this object keeps only the providers, never the values
    // they return.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
