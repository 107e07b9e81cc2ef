/*
 * Builds TopupMobileInteractor objects in two stages: the repository goes into the constructor,
 * and then the auth object and the token repository are set through
 * CommonInteractor_MembersInjector. Each get call asks all three providers for values, so whether
 * instances are shared depends on how those providers scope them. Because the two members are set
 * only after construction, the constructor cannot rely on them.
 */
package com.syrotra.transactions.screens.topupMobile.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;
import com.syrotra.transactions.screens.topupMobile.data.TopupMobileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopupMobileInteractor_Factory implements Factory<TopupMobileInteractor> {
  private final Provider<TopupMobileRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public TopupMobileInteractor_Factory(Provider<TopupMobileRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public TopupMobileInteractor get() {
    // Construction has to come first, because the injection helpers below need an existing
    // instance to write into.
    TopupMobileInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static TopupMobileInteractor_Factory create(
      Provider<TopupMobileRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new TopupMobileInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Takes only the repository. Code that calls this directly must also inject the auth and token
   * members itself, as get does, before the interactor is used.
   */
  public static TopupMobileInteractor newInstance(TopupMobileRepository repository) {
    return new TopupMobileInteractor(repository);
  }
}
