/*
 * Builds CountryInteractor objects for Dagger from three providers. get() first constructs the
 * interactor with a CountryRepository. It then fills the SyrotraAuth and TokenRepository members
 * through CommonInteractor_MembersInjector. CountryInteractor_MembersInjector performs the same
 * two member writes, so an instance built here and one injected there end up with the same members
 * set.
 */
package com.syrotra.common.screens.kyc_0.domain.interactor;

import com.syrotra.common.data.repo.CountryRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountryInteractor_Factory implements Factory<CountryInteractor> {
  /**
   * Each provider is asked once per get() call; whether that yields a new or shared object depends
   * on how the binding was scoped.
   */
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
    // The constructor runs before the two member writes below, so code inside the
    // CountryInteractor constructor cannot yet see the auth object or token repository supplied by
    // this factory.
    CountryInteractor instance = newInstance(repositoryProvider.get());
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
   * Builds from a ready repository without providers and performs no member injection, so the
   * caller must set auth and token repository itself.
   */
  public static CountryInteractor newInstance(CountryRepository repository) {
    return new CountryInteractor(repository);
  }
}
