/*
 * Produces KycLimitsInteractor objects from a KycLimitsRepository, the same repository type that
 * KycLimitInteractor_Factory takes, held here as kycLimitsRepositoryProvider. get() constructs the
 * interactor with that repository and then passes a SyrotraAuth and a TokenRepository, each with
 * the instance, to CommonInteractor_MembersInjector. Each call to get() reads all three providers
 * again, and the three providers set by the constructor or by create never change afterwards.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.KycLimitsRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class KycLimitsInteractor_Factory implements Provider<KycLimitsInteractor> {
  private final Provider<KycLimitsRepository> kycLimitsRepositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public KycLimitsInteractor_Factory(Provider<KycLimitsRepository> kycLimitsRepositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.kycLimitsRepositoryProvider = kycLimitsRepositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public KycLimitsInteractor get() {
    // At construction only the repository is present; the two injections below come after the
    // constructor returns.
    KycLimitsInteractor instance = newInstance(kycLimitsRepositoryProvider.get());
    // A failing auth provider stops get() here, so no partly injected instance escapes.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static KycLimitsInteractor_Factory create(
      Provider<KycLimitsRepository> kycLimitsRepositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new KycLimitsInteractor_Factory(kycLimitsRepositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * The repository goes straight to the constructor, and nothing is injected; get() performs the
   * two injections afterwards.
   */
  public static KycLimitsInteractor newInstance(KycLimitsRepository kycRepository) {
    return new KycLimitsInteractor(kycRepository);
  }
}
