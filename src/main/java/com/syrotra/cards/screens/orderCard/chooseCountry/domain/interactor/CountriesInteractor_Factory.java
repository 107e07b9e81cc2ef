/*
 * Builds CountriesInteractor objects in two stages. newInstance passes only the country repository
 * to the constructor, and get then fills the auth and token repository fields through the shared
 * CommonInteractor_MembersInjector helpers. Each get call makes a new interactor and pulls one
 * value from each of the three providers.
 */
package com.syrotra.cards.screens.orderCard.chooseCountry.domain.interactor;

import com.syrotra.common.data.repo.CountryRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class CountriesInteractor_Factory implements Provider<CountriesInteractor> {
  private final Provider<CountryRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  /**
   * Stores the providers only; none is resolved until get runs.
   */
  public CountriesInteractor_Factory(Provider<CountryRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  /**
   * Calls the constructor first, then sets the two fields handled by
   * CommonInteractor_MembersInjector. While the constructor runs, syrotraAuth and
   * tokenApiRepository are not yet set here, so it must not rely on them.
   */
  @Override
  public CountriesInteractor get() {
    CountriesInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  /**
   * A static entry point used in place of the constructor; it wraps the three providers without
   * resolving them.
   */
  public static CountriesInteractor_Factory create(Provider<CountryRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CountriesInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * This is the constructor-only path with no field injection. An instance made here leaves both
   * shared fields unset until something such as CountriesInteractor_MembersInjector fills them.
   */
  public static CountriesInteractor newInstance(CountryRepository repository) {
    return new CountriesInteractor(repository);
  }
}
