/*
 * Produces HistoryInteractor objects in three ordered steps: the HistoryRepository from
 * repositoryProvider goes into the constructor, then a SyrotraAuth and a TokenRepository are each
 * passed with the instance to CommonInteractor_MembersInjector. create and the public constructor
 * both just store the three providers. get() consults every provider on each call and caches
 * nothing, so a fresh HistoryInteractor comes back every time.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.HistoryRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class HistoryInteractor_Factory implements Provider<HistoryInteractor> {
  private final Provider<HistoryRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public HistoryInteractor_Factory(Provider<HistoryRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public HistoryInteractor get() {
    // Only the repository is available while the constructor runs, because both injections follow
    // it.
    HistoryInteractor instance = newInstance(repositoryProvider.get());
    // A throwing auth provider stops get() here, before the token repository is requested.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static HistoryInteractor_Factory create(Provider<HistoryRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new HistoryInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Plain construction without auth or token repository; get() adds those two afterwards.
   */
  public static HistoryInteractor newInstance(HistoryRepository repository) {
    return new HistoryInteractor(repository);
  }
}
