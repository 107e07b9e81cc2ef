/*
 * Assembles Kyc1Interactor objects: get() builds one from the Kyc1Repository that
 * repositoryProvider returns, then passes a SyrotraAuth and a TokenRepository, each with that
 * instance, to CommonInteractor_MembersInjector. The three providers given to the constructor or
 * to create never change, and each get() reads all three again, producing a new interactor on
 * every call.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.Kyc1Repository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class Kyc1Interactor_Factory implements Provider<Kyc1Interactor> {
  private final Provider<Kyc1Repository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public Kyc1Interactor_Factory(Provider<Kyc1Repository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public Kyc1Interactor get() {
    // While the constructor runs the instance holds only this repository; auth and token
    // repository arrive after it.
    Kyc1Interactor instance = newInstance(repositoryProvider.get());
    // If the auth provider throws, the token provider is never called and no instance is returned.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static Kyc1Interactor_Factory create(Provider<Kyc1Repository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new Kyc1Interactor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Builds an instance without the two injections that get() performs afterwards.
   */
  public static Kyc1Interactor newInstance(Kyc1Repository repository) {
    return new Kyc1Interactor(repository);
  }
}
