/*
 * Creates LogoutInteractor objects. get() takes a LogoutRepository from its provider, constructs
 * the interactor with it, then hands the provided SyrotraAuth and TokenRepository to
 * CommonInteractor_MembersInjector, in that order. All three providers are kept from construction
 * and queried again on every get(), so each call builds a new interactor.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.LogoutRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class LogoutInteractor_Factory implements Provider<LogoutInteractor> {
  private final Provider<LogoutRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  /**
   * Providers are stored without null checks, so a null one surfaces as a NullPointerException
   * only when get() calls it.
   */
  public LogoutInteractor_Factory(
      Provider<LogoutRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public LogoutInteractor get() {
    LogoutInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static LogoutInteractor_Factory create(
      Provider<LogoutRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new LogoutInteractor_Factory(
        repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Only runs the constructor, so the result has not been through the two
   * CommonInteractor_MembersInjector calls that get() adds afterwards.
   */
  public static LogoutInteractor newInstance(LogoutRepository repository) {
    return new LogoutInteractor(repository);
  }
}
