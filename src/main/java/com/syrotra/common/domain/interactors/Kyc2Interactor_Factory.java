/*
 * Creates Kyc2Interactor objects by constructing one around the Kyc2Repository from
 * repositoryProvider and then passing a SyrotraAuth and a TokenRepository, each with the instance,
 * to CommonInteractor_MembersInjector. Each get() asks all three providers for values again, so
 * any sharing of repository, auth or token repository between instances comes from the providers
 * themselves.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.Kyc2Repository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class Kyc2Interactor_Factory implements Provider<Kyc2Interactor> {
  private final Provider<Kyc2Repository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public Kyc2Interactor_Factory(Provider<Kyc2Repository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public Kyc2Interactor get() {
    // Because both injections follow this line, the constructor can use only the repository.
    Kyc2Interactor instance = newInstance(repositoryProvider.get());
    // An exception from either remaining provider ends get() before the instance is returned.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static Kyc2Interactor_Factory create(Provider<Kyc2Repository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new Kyc2Interactor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * No injection happens here; get() performs both injections after calling this.
   */
  public static Kyc2Interactor newInstance(Kyc2Repository repository) {
    return new Kyc2Interactor(repository);
  }
}
