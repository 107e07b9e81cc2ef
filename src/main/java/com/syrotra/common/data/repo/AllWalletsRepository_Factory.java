/*
 * Supplies AllWalletsRepository objects by pulling a WalletApiInterfaces from the held provider
 * and passing it to the repository constructor. get, create and newInstance are entry points to
 * that one step.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.wallets.WalletApiInterfaces;

import javax.inject.Provider;

public final class AllWalletsRepository_Factory implements Provider<AllWalletsRepository> {
  private final Provider<WalletApiInterfaces> apiProvider;

  public AllWalletsRepository_Factory(Provider<WalletApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AllWalletsRepository get() {
    // Asks apiProvider for a value on each call, so every get returns a new repository.
    return newInstance(apiProvider.get());
  }

  public static AllWalletsRepository_Factory create(
      Provider<WalletApiInterfaces> apiProvider) {
    return new AllWalletsRepository_Factory(apiProvider);
  }

  public static AllWalletsRepository newInstance(WalletApiInterfaces api) {
    return new AllWalletsRepository(api);
  }
}
