/*
 * Provider that assembles CountryInteractor: the country repository goes to the constructor, then
 * auth and the token repository are set as inherited fields. Each get builds a new interactor and
 * asks every provider again.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.CountryRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class CountryInteractor_Factory implements Provider<CountryInteractor> {
  /**
   * Supplies the only constructor argument.
   */
  private final Provider<CountryRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CountryInteractor_Factory(
      Provider<CountryRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public CountryInteractor get() {
    // The constructor runs before the inherited fields are set here.
    CountryInteractor instance = newInstance(repositoryProvider.get());
    // Uses the shared CommonInteractor setters, auth first.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static CountryInteractor_Factory create(
      Provider<CountryRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CountryInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Returns an interactor without the inherited fields set.
   */
  public static CountryInteractor newInstance(CountryRepository repository) {
    return new CountryInteractor(repository);
  }
}
