/*
 * Sets the auth object and token repository on an exchange interactor that is already constructed,
 * for cases where construction happens outside the factory. The factory's get method makes the
 * same two assignments, so both paths leave an instance in the same state.
 */
package com.syrotra.transactions.screens.exchange.main.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ExchangeInteractor_MembersInjector implements MembersInjector<ExchangeInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public ExchangeInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<ExchangeInteractor> create(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new ExchangeInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(ExchangeInteractor instance) {
    // Both fields are set through the common interactor's injector. The auth object is set before
    // the token repository, and each provider is queried once per call.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
