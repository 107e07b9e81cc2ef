package com.syrotra.common.data.repo;

import androidx.appcompat.app.e;

import javax.inject.Provider;

public final class PermissionRepository_Factory implements Provider<PermissionRepository> {
  private final Provider<e> activityProvider;

  public PermissionRepository_Factory(Provider<e> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionRepository get() {
    // Builds a new PermissionRepository around whatever e instance activityProvider supplies at
    // call time. Nothing is held here between calls.
    return newInstance(activityProvider.get());
  }

  public static PermissionRepository_Factory create(Provider<e> activityProvider) {
    return new PermissionRepository_Factory(activityProvider);
  }

  public static PermissionRepository newInstance(e activity) {
    return new PermissionRepository(activity);
  }
}
