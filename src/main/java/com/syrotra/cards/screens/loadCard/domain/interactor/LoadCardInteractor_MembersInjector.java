/*
 * Sets the SyrotraAuth and TokenRepository members on a LoadCardInteractor that already exists, by
 * delegating both assignments to CommonInteractor_MembersInjector. It performs the same two steps
 * that LoadCardInteractor_Factory.get runs after construction, and each injectMembers call asks
 * both providers for a value again.
 */
package com.syrotra.cards.screens.loadCard.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadCardInteractor_MembersInjector implements MembersInjector<LoadCardInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public LoadCardInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public void injectMembers(LoadCardInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }

  public static MembersInjector<LoadCardInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new LoadCardInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }
}
