/*
 * Builds a fully wired exchange interactor in two steps. The repository goes through the
 * constructor, then the auth object and token repository are set through the common interactor's
 * members injector. Each get call repeats both steps, and newInstance always calls the
 * constructor, so every returned interactor is a new object.
 */
package com.syrotra.transactions.screens.exchange.main.domain.interactor;

import com.syrotra.common.data.repo.ExchangeRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class ExchangeInteractor_Factory implements Provider<ExchangeInteractor> {
  private final Provider<ExchangeRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public ExchangeInteractor_Factory(Provider<ExchangeRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public ExchangeInteractor get() {
    ExchangeInteractor instance = newInstance(repositoryProvider.get());
    // Field injection must follow construction because it needs the instance. Both fields are set
    // through the common interactor's injector, not one specific to this class.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static ExchangeInteractor_Factory create(Provider<ExchangeRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new ExchangeInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Creates the interactor with only its constructor dependency. The auth and token repository
   * fields stay unset until the caller fills them.
   */
  public static ExchangeInteractor newInstance(ExchangeRepository repository) {
    return new ExchangeInteractor(repository);
  }
}
