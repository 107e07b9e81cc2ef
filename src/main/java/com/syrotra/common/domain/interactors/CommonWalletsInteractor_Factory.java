/*
 * Provider that assembles CommonWalletsInteractor from two wallet repositories plus the two
 * inherited CommonInteractor fields. Each get asks all four providers, builds a new interactor and
 * then sets auth and the token repository, so the constructor runs without them.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.AllWalletsRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.data.repo.WalletsRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class CommonWalletsInteractor_Factory implements Provider<CommonWalletsInteractor> {
  /**
   * First constructor argument, the repository covering all wallets.
   */
  private final Provider<AllWalletsRepository> repositoryProvider;

  /**
   * Second constructor argument; its type differs from the first, so swapping them would not
   * compile.
   */
  private final Provider<WalletsRepository> walletsRepositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CommonWalletsInteractor_Factory(
      Provider<AllWalletsRepository> repositoryProvider,
      Provider<WalletsRepository> walletsRepositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.walletsRepositoryProvider = walletsRepositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public CommonWalletsInteractor get() {
    // Both repositories are fetched in declaration order before construction.
    CommonWalletsInteractor instance = newInstance(repositoryProvider.get(), walletsRepositoryProvider.get());
    // Fields are set only after the constructor returns, auth first.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static CommonWalletsInteractor_Factory create(
      Provider<AllWalletsRepository> repositoryProvider,
      Provider<WalletsRepository> walletsRepositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CommonWalletsInteractor_Factory(repositoryProvider, walletsRepositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Skips field injection; the result lacks auth and the token repository until injected.
   */
  public static CommonWalletsInteractor newInstance(
      AllWalletsRepository repository, WalletsRepository walletsRepository) {
    return new CommonWalletsInteractor(repository, walletsRepository);
  }
}
