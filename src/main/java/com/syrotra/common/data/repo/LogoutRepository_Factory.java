/*
 * Produces LogoutRepository objects by resolving a LogoutApiInInterfaces from the held provider
 * and passing it to the repository constructor.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.LogoutApiInInterfaces;

import javax.inject.Provider;

public final class LogoutRepository_Factory implements Provider<LogoutRepository> {
  private final Provider<LogoutApiInInterfaces> apiLogoutProvider;

  public LogoutRepository_Factory(Provider<LogoutApiInInterfaces> apiLogoutProvider) {
    this.apiLogoutProvider = apiLogoutProvider;
  }

  @Override
  public LogoutRepository get() {
    // Fetches the api on each call, so every get yields a separate repository.
    return newInstance(apiLogoutProvider.get());
  }

  public static LogoutRepository_Factory create(
      Provider<LogoutApiInInterfaces> apiLogoutProvider) {
    return new LogoutRepository_Factory(apiLogoutProvider);
  }

  /**
   * Direct construction path for callers that hold the api themselves.
   */
  public static LogoutRepository newInstance(LogoutApiInInterfaces apiLogout) {
    return new LogoutRepository(apiLogout);
  }
}
