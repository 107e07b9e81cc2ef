/*
 * Creates a LaunchPresenter from a LogoutInteractor and a SyrotraAuth supplied by Providers.
 * create and the constructor only store the providers. get reads both providers in constructor
 * order and passes the values to newInstance, which calls the constructor.
 */
package com.syrotra.common.screens.launchActivity;

import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.LogoutInteractor;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LaunchPresenter_Factory implements Provider {
  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  public LaunchPresenter_Factory(Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<SyrotraAuth> syrotraAuthProvider) {
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
  }

  public static LaunchPresenter_Factory create(Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<SyrotraAuth> syrotraAuthProvider) {
    return new LaunchPresenter_Factory(logoutInteractorProvider, syrotraAuthProvider);
  }

  public static LaunchPresenter newInstance(LogoutInteractor logoutInteractor, SyrotraAuth syrotraAuth) {
    return new LaunchPresenter(logoutInteractor, syrotraAuth);
  }

  @Override
  public LaunchPresenter get() {
    return newInstance(logoutInteractorProvider.get(), syrotraAuthProvider.get());
  }
}
