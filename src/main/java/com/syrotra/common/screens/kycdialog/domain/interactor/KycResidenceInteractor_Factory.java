/*
 * Produces KycResidenceInteractor objects for Dagger. The constructor receives a Kyc2Repository.
 * Afterwards get() assigns the SyrotraAuth and TokenRepository members via
 * CommonInteractor_MembersInjector. The same two member writes are available separately in
 * KycResidenceInteractor_MembersInjector for instances not built by this factory.
 */
package com.syrotra.common.screens.kycdialog.domain.interactor;

import com.syrotra.common.data.repo.Kyc2Repository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KycResidenceInteractor_Factory implements Factory<KycResidenceInteractor> {
  /**
   * The residence interactor takes a Kyc2Repository, unlike KycInteractor, which takes a
   * Kyc1Repository.
   */
  private final Provider<Kyc2Repository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public KycResidenceInteractor_Factory(Provider<Kyc2Repository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public KycResidenceInteractor get() {
    // Construction happens before member injection, so the KycResidenceInteractor constructor
    // cannot rely on the auth object or token repository this factory sets next.
    KycResidenceInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static KycResidenceInteractor_Factory create(Provider<Kyc2Repository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new KycResidenceInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Constructs from a ready repository with no member injection; callers using it directly must
   * supply auth and the token repository another way.
   */
  public static KycResidenceInteractor newInstance(Kyc2Repository repository) {
    return new KycResidenceInteractor(repository);
  }
}
