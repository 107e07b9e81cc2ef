package com.syrotra.common.data.repo;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

public final class PermissionRepository_Factory implements Provider<PermissionRepository> {
  private final Provider<AppCompatActivity> activityProvider;

  public PermissionRepository_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionRepository get() {
    // Builds a new PermissionRepository around whatever AppCompatActivity instance activityProvider supplies at
    // call time. Nothing is held here between calls.
    return newInstance(activityProvider.get());
  }

  public static PermissionRepository_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new PermissionRepository_Factory(activityProvider);
  }

  public static PermissionRepository newInstance(AppCompatActivity activity) {
    return new PermissionRepository(activity);
  }
}
