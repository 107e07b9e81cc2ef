/*
 * Supplies SyrotraAuth and TokenRepository to a LogoutInteractor that already exists. It uses the
 * same two CommonInteractor_MembersInjector calls, in the same order, that
 * LogoutInteractor_Factory.get() makes after construction. It never constructs an interactor or
 * touches a LogoutRepository.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LogoutInteractor_MembersInjector
    implements MembersInjector<LogoutInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public LogoutInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  /**
   * Each call asks both providers again, so injecting the same instance twice passes whatever they
   * return at that moment. If the second provider throws, the first value has already been handed
   * over.
   */
  @Override
  public void injectMembers(LogoutInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, tokenApiRepositoryProvider.get());
  }

  public static MembersInjector<LogoutInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new LogoutInteractor_MembersInjector(
        syrotraAuthProvider, tokenApiRepositoryProvider);
  }
}
