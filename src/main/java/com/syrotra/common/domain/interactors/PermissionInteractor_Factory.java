/*
 * Creates PermissionInteractor objects around a PermissionRepository, then passes each one a
 * SyrotraAuth and a TokenRepository through CommonInteractor_MembersInjector. The three providers
 * are captured once by the constructor or by create. They are queried again on every get(), so
 * each call returns a fresh interactor.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.PermissionRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class PermissionInteractor_Factory implements Provider<PermissionInteractor> {
  /**
   * Feeds newInstance, while the two providers below feed only the calls made after construction.
   */
  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public PermissionInteractor_Factory(
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public PermissionInteractor get() {
    // syrotraAuth and tokenApiRepository are set only after this line, so the constructor
    // cannot read them.
    PermissionInteractor instance = newInstance(permissionRepositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    // A provider exception at either inject call ends get() without returning the constructed
    // instance.
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking arguments in the same order.
   */
  public static PermissionInteractor_Factory create(
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new PermissionInteractor_Factory(
        permissionRepositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Runs the constructor alone. The two CommonInteractor_MembersInjector calls are left to get()
   * or to PermissionInteractor_MembersInjector.
   */
  public static PermissionInteractor newInstance(PermissionRepository permissionRepository) {
    return new PermissionInteractor(permissionRepository);
  }
}
