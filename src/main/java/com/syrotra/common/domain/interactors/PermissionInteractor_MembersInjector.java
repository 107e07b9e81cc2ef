/*
 * Hands SyrotraAuth and TokenRepository to an existing PermissionInteractor by repeating the last
 * two steps of PermissionInteractor_Factory.get(). It never sees a PermissionRepository, because
 * only the constructor accepts that dependency.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PermissionInteractor_MembersInjector
    implements MembersInjector<PermissionInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public PermissionInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  /**
   * Both providers are asked on every call, and nothing records whether the instance was injected
   * before, so calling again hands over the values returned this time.
   */
  @Override
  public void injectMembers(PermissionInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, tokenApiRepositoryProvider.get());
  }

  public static MembersInjector<PermissionInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new PermissionInteractor_MembersInjector(
        syrotraAuthProvider, tokenApiRepositoryProvider);
  }
}
