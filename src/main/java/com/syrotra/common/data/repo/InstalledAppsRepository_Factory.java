/*
 * Creates InstalledAppsRepository objects by fetching an InstalledAppsApiInterfaces from the held
 * provider and handing it to the repository constructor through newInstance.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.installedApp.InstalledAppsApiInterfaces;

import javax.inject.Provider;

public final class InstalledAppsRepository_Factory implements Provider<InstalledAppsRepository> {
  /**
   * Kept as a provider, not a resolved api, so each get receives whatever instance the provider
   * yields at that moment.
   */
  private final Provider<InstalledAppsApiInterfaces> apiProvider;

  public InstalledAppsRepository_Factory(Provider<InstalledAppsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InstalledAppsRepository get() {
    // Returns a new repository per call.
    return newInstance(apiProvider.get());
  }

  public static InstalledAppsRepository_Factory create(
      Provider<InstalledAppsApiInterfaces> apiProvider) {
    return new InstalledAppsRepository_Factory(apiProvider);
  }

  public static InstalledAppsRepository newInstance(InstalledAppsApiInterfaces api) {
    return new InstalledAppsRepository(api);
  }
}
