/*
 * Produces WalletsRepository objects from a WalletApiInterfaces taken from the stored provider.
 * AllWalletsRepository_Factory builds its repository from the same api type.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.wallets.WalletApiInterfaces;

import javax.inject.Provider;

public final class WalletsRepository_Factory implements Provider<WalletsRepository> {
  private final Provider<WalletApiInterfaces> apiProvider;

  public WalletsRepository_Factory(Provider<WalletApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WalletsRepository get() {
    // Each call resolves the api again and yields a fresh repository.
    return newInstance(apiProvider.get());
  }

  public static WalletsRepository_Factory create(Provider<WalletApiInterfaces> apiProvider) {
    return new WalletsRepository_Factory(apiProvider);
  }

  public static WalletsRepository newInstance(WalletApiInterfaces api) {
    return new WalletsRepository(api);
  }
}
