/*
 * Injects the auth object and token repository into a CountryInteractor that has already been
 * constructed, through the same CommonInteractor_MembersInjector helpers that
 * CountryInteractor_Factory uses. It leaves the constructor-supplied repository alone, so it can
 * complete an instance built with CountryInteractor_Factory.newInstance.
 */
package com.syrotra.cards.screens.applyFlow.identity.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CountryInteractor_MembersInjector implements MembersInjector<CountryInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CountryInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public void injectMembers(CountryInteractor instance) {
    // Both providers are read on every call, so calling injectMembers twice overwrites the fields
    // with whatever the providers return the second time.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }

  public static MembersInjector<CountryInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CountryInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }
}
