/*
 * Builds OperationSettingsRepository objects around an OperationSettingsApiInterfaces obtained
 * from the stored provider. get, create and the constructor all lead to the single construction
 * step in newInstance.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.operationSettings.OperationSettingsApiInterfaces;

import javax.inject.Provider;

public final class OperationSettingsRepository_Factory implements Provider<OperationSettingsRepository> {
  private final Provider<OperationSettingsApiInterfaces> apiProvider;

  public OperationSettingsRepository_Factory(
      Provider<OperationSettingsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OperationSettingsRepository get() {
    // Resolves the api at call time and keeps no repository between calls.
    return newInstance(apiProvider.get());
  }

  public static OperationSettingsRepository_Factory create(
      Provider<OperationSettingsApiInterfaces> apiProvider) {
    return new OperationSettingsRepository_Factory(apiProvider);
  }

  public static OperationSettingsRepository newInstance(
      OperationSettingsApiInterfaces api) {
    return new OperationSettingsRepository(api);
  }
}
