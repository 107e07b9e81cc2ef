/*
 * Builds KycLimitInteractor objects around a KycLimitsRepository, the same repository type that
 * KycLimitsInteractor_Factory uses. get() passes the repository to the constructor, then hands a
 * SyrotraAuth and a TokenRepository, each with the new instance, to
 * CommonInteractor_MembersInjector. The three providers are set once and read on every get(), so
 * each call returns a new interactor.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.KycLimitsRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class KycLimitInteractor_Factory implements Provider<KycLimitInteractor> {
  private final Provider<KycLimitsRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public KycLimitInteractor_Factory(Provider<KycLimitsRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public KycLimitInteractor get() {
    // The constructor runs with only the repository, since auth and the token repository are
    // injected afterwards.
    KycLimitInteractor instance = newInstance(repositoryProvider.get());
    // If this provider throws, the token provider is never reached and the new instance is lost.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static KycLimitInteractor_Factory create(
      Provider<KycLimitsRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new KycLimitInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Builds an instance with no injection at all; get() adds auth and the token repository after
   * calling this.
   */
  public static KycLimitInteractor newInstance(KycLimitsRepository repository) {
    return new KycLimitInteractor(repository);
  }
}
