/*
 * Fills the syrotraAuth and logoutInteractor fields of an existing CommonSDKActivityViewModel from
 * two Providers. create captures the providers. injectMembers fetches one value from each and
 * hands it to the matching static setter, which can also be called directly with a ready value.
 */
package com.syrotra.common.screens.launchActivity;

import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.LogoutInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CommonSDKActivityViewModel_MembersInjector implements MembersInjector<CommonSDKActivityViewModel> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public CommonSDKActivityViewModel_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  public static MembersInjector<CommonSDKActivityViewModel> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new CommonSDKActivityViewModel_MembersInjector(syrotraAuthProvider,
        logoutInteractorProvider);
  }

  /**
   * Assigns the field directly, so the field must not be private. A null argument is stored as it
   * is.
   */
  public static void injectSyrotraAuth(CommonSDKActivityViewModel instance,
      SyrotraAuth syrotraAuth) {
    instance.syrotraAuth = syrotraAuth;
  }

  public static void injectLogoutInteractor(CommonSDKActivityViewModel instance,
      LogoutInteractor logoutInteractor) {
    instance.logoutInteractor = logoutInteractor;
  }

  @Override
  public void injectMembers(CommonSDKActivityViewModel instance) {
    injectSyrotraAuth(instance, syrotraAuthProvider.get());
    injectLogoutInteractor(instance, logoutInteractorProvider.get());
  }
}
