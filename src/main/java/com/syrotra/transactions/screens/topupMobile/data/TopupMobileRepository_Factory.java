/*
 * Builds TopupMobileRepository objects for the dependency graph: get asks the stored provider for
 * a TopUpMobileApiInterfaces on each call and passes it to newInstance, which calls the repository
 * constructor.
 */
package com.syrotra.transactions.screens.topupMobile.data;

import com.syrotra.transactions.common.data.api.topupMobile.TopUpMobileApiInterfaces;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopupMobileRepository_Factory implements Factory<TopupMobileRepository> {
  private final Provider<TopUpMobileApiInterfaces> apiProvider;

  public TopupMobileRepository_Factory(Provider<TopUpMobileApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TopupMobileRepository get() {
    // Each call builds a new repository, but the api object may be shared, depending on how the
    // provider scopes it.
    return newInstance(apiProvider.get());
  }

  public static TopupMobileRepository_Factory create(
      Provider<TopUpMobileApiInterfaces> apiProvider) {
    return new TopupMobileRepository_Factory(apiProvider);
  }

  /**
   * Static, so code that already holds an api object can build a repository without a provider.
   */
  public static TopupMobileRepository newInstance(TopUpMobileApiInterfaces api) {
    return new TopupMobileRepository(api);
  }
}
