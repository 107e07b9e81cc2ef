/*
 * Feeds a SyrotraProfileInteractor the same pair of dependencies that
 * FAQInteractor_MembersInjector and the other injectors here supply. injectMembers reads a
 * SyrotraAuth and a TokenRepository from the providers given to the constructor or to create, and
 * passes each, with the instance, to CommonInteractor_MembersInjector. Because no factory is
 * involved, whoever built the interactor is responsible for its constructor arguments before
 * calling injectMembers.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the auth and token repository fields of a SyrotraProfileInteractor that already exists.
 * It never constructs one.
 */
public final class SyrotraProfileInteractor_MembersInjector implements MembersInjector<SyrotraProfileInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public SyrotraProfileInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<SyrotraProfileInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new SyrotraProfileInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(SyrotraProfileInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
