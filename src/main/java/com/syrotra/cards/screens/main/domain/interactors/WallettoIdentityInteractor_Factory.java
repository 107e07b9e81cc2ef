/*
 * Produces ready-to-use WallettoIdentityInteractor objects for injection. It takes the same
 * WallettoCardsRepository type as WallettoCardsInteractor_Factory, then sets auth data and token
 * repository through CommonInteractor_MembersInjector. Providers are queried only when get() runs.
 */
package com.syrotra.cards.screens.main.domain.interactors;

import com.syrotra.cards.screens.main.data.WallettoCardsRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class WallettoIdentityInteractor_Factory implements Provider {
  private final Provider<WallettoCardsRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoIdentityInteractor_Factory(
      Provider<WallettoCardsRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static WallettoIdentityInteractor_Factory create(
      Provider<WallettoCardsRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoIdentityInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Builds only the constructor stage, leaving auth and token values unset until the matching
   * injector or the calls in get() supply them.
   */
  public static WallettoIdentityInteractor newInstance(WallettoCardsRepository repository) {
    return new WallettoIdentityInteractor(repository);
  }

  @Override
  public WallettoIdentityInteractor get() {
    // The instance has to exist before the inject helpers can receive it, so anything in the
    // constructor runs without the auth or token values.
    WallettoIdentityInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    // Every call to get() asks each provider again, so sharing of dependencies between interactors
    // is governed by the providers.
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }
}
