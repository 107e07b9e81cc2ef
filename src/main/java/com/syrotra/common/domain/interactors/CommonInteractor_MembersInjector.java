/*
 * Sets the auth object and token repository on any CommonInteractor. The instance method pulls
 * both values from providers, while the two static setters are shared by every subclass factory
 * and injector.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommonInteractor_MembersInjector implements MembersInjector<CommonInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CommonInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public void injectMembers(CommonInteractor instance) {
    // Auth is set before the token repository; each provider is asked once per call.
    injectSyrotraAuth(instance, syrotraAuthProvider.get());
    injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }

  public static MembersInjector<CommonInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CommonInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Writes the field directly, so it must stay reachable from this package; a null argument is
   * stored as is.
   */
  public static void injectSyrotraAuth(CommonInteractor instance,
      SyrotraAuth syrotraAuth) {
    instance.syrotraAuth = syrotraAuth;
  }

  /**
   * Same direct assignment for the token repository field.
   */
  public static void injectTokenApiRepository(CommonInteractor instance,
      TokenRepository tokenApiRepository) {
    instance.tokenApiRepository = tokenApiRepository;
  }
}
