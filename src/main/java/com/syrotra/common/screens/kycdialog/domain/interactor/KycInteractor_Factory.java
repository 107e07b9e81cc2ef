/*
 * Builds KycInteractor objects for Dagger. get() constructs one around a Kyc1Repository, then sets
 * its SyrotraAuth and TokenRepository members through CommonInteractor_MembersInjector. The member
 * step matches KycInteractor_MembersInjector, so the factory and the injector leave an interactor
 * in the same state.
 */
package com.syrotra.common.screens.kycdialog.domain.interactor;

import com.syrotra.common.data.repo.Kyc1Repository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KycInteractor_Factory implements Factory<KycInteractor> {
  /**
   * Only this provider feeds the constructor; the other two are used after construction.
   */
  private final Provider<Kyc1Repository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public KycInteractor_Factory(Provider<Kyc1Repository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public KycInteractor get() {
    // Member writes need an existing object, so construction comes first; the KycInteractor
    // constructor therefore runs before this factory supplies auth or the token repository.
    KycInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static KycInteractor_Factory create(Provider<Kyc1Repository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new KycInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Skips member injection entirely, so an interactor made only through this method lacks the auth
   * and token repository this factory would add.
   */
  public static KycInteractor newInstance(Kyc1Repository repository) {
    return new KycInteractor(repository);
  }
}
