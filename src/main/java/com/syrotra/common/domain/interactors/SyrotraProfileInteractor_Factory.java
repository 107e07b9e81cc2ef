/*
 * Dagger provider for the profile interactor. Nothing is cached, so each get asks all three
 * providers again and returns a distinct interactor.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.SyrotraProfileRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

/**
 * Each get builds a new SyrotraProfileInteractor from the repository, then sets the two
 * inherited CommonInteractor fields.
 */
public final class SyrotraProfileInteractor_Factory implements Provider<SyrotraProfileInteractor> {
  /**
   * Supplies the only constructor argument.
   */
  private final Provider<SyrotraProfileRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public SyrotraProfileInteractor_Factory(
      Provider<SyrotraProfileRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public SyrotraProfileInteractor get() {
    // While the constructor runs, this factory has not yet set auth or the token repository.
    SyrotraProfileInteractor instance = newInstance(repositoryProvider.get());
    // Auth is set before the token repository through the shared static setters.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call, unlike the single shared factory used for DataCache.
   */
  public static SyrotraProfileInteractor_Factory create(
      Provider<SyrotraProfileRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new SyrotraProfileInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Skips field injection, so the inherited fields must be set by the caller.
   */
  public static SyrotraProfileInteractor newInstance(
      SyrotraProfileRepository repository) {
    return new SyrotraProfileInteractor(repository);
  }
}
