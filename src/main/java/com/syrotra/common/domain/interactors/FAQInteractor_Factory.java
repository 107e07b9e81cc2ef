/*
 * Builds ready-to-use FAQInteractor objects: get() takes a FAQRepository from its provider and
 * passes it to the constructor, then takes a SyrotraAuth and a TokenRepository and hands each,
 * with the new instance, to CommonInteractor_MembersInjector. The three providers are fixed once,
 * by the constructor or by create, and every get() asks each of them again, so whether calls share
 * dependencies is up to those providers.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.FAQRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class FAQInteractor_Factory implements Provider<FAQInteractor> {
  private final Provider<FAQRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public FAQInteractor_Factory(Provider<FAQRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public FAQInteractor get() {
    // The constructor runs before either injection, so while it runs the instance has only the
    // repository it was given.
    FAQInteractor instance = newInstance(repositoryProvider.get());
    // If this provider or the next one throws, the half-built instance is dropped and get()
    // returns nothing.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static FAQInteractor_Factory create(Provider<FAQRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new FAQInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Builds an instance with no injection step; get() calls this and then does both injections
   * itself.
   */
  public static FAQInteractor newInstance(FAQRepository repository) {
    return new FAQInteractor(repository);
  }
}
