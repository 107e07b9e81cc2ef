/*
 * Builds HistoryRepository objects from a HistoryApiInterfaces resolved through the stored
 * provider. get delegates to newInstance, so both paths share one construction step.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.history.HistoryApiInterfaces;

import javax.inject.Provider;

public final class HistoryRepository_Factory implements Provider<HistoryRepository> {
  private final Provider<HistoryApiInterfaces> apiProvider;

  public HistoryRepository_Factory(Provider<HistoryApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HistoryRepository get() {
    // There is no caching, so two calls give two distinct repositories.
    return newInstance(apiProvider.get());
  }

  public static HistoryRepository_Factory create(
      Provider<HistoryApiInterfaces> apiProvider) {
    return new HistoryRepository_Factory(apiProvider);
  }

  public static HistoryRepository newInstance(HistoryApiInterfaces api) {
    return new HistoryRepository(api);
  }
}
