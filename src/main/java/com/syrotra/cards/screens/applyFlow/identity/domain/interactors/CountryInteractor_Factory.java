/*
 * Builds a CountryInteractor in two stages: the repository goes through the constructor, then the
 * auth object and token repository are written in through CommonInteractor_MembersInjector. get
 * runs both stages, so an instance it returns has all three dependencies, whereas newInstance runs
 * only the first. All three providers are kept for the factory's lifetime and queried again on
 * every get call.
 */
package com.syrotra.cards.screens.applyFlow.identity.domain.interactors;

import com.syrotra.cards.screens.applyFlow.identity.data.CountryRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CountryInteractor_Factory implements Provider<CountryInteractor> {
  private final Provider<CountryRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CountryInteractor_Factory(Provider<CountryRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public CountryInteractor get() {
    CountryInteractor instance = newInstance(repositoryProvider.get());
    // Field injection happens only after the constructor returns, so the constructor cannot rely
    // on syrotraAuth or the token repository being set; auth is set first, then the token
    // repository.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static CountryInteractor_Factory create(Provider<CountryRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CountryInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * This builds the interactor with only the repository set. Callers using it directly must inject
   * syrotraAuth and tokenApiRepository themselves.
   */
  public static CountryInteractor newInstance(CountryRepository repository) {
    return new CountryInteractor(repository);
  }
}
