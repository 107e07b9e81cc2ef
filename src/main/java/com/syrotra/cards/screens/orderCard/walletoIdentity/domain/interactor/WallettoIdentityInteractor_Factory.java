/*
 * Produces a fully wired WallettoIdentityInteractor in two steps: the repository is passed through
 * the constructor, then the auth object and token repository are written into fields with the
 * static helpers of CommonInteractor_MembersInjector. Three Providers are held from construction
 * and each is resolved once per get() call, repository first, then auth, then token repository.
 * Every get() builds a new interactor.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.domain.interactor;

import com.syrotra.cards.screens.orderCard.walletoIdentity.data.WallettoIdentityRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class WallettoIdentityInteractor_Factory implements Provider<WallettoIdentityInteractor> {
  private final Provider<WallettoIdentityRepository> wallettoIdentityRepositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoIdentityInteractor_Factory(
      Provider<WallettoIdentityRepository> wallettoIdentityRepositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.wallettoIdentityRepositoryProvider = wallettoIdentityRepositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public WallettoIdentityInteractor get() {
    // The constructor runs before those two fields are injected. Code inside
    // WallettoIdentityInteractor's constructor therefore cannot rely on syrotraAuth or
    // tokenApiRepository from here.
    WallettoIdentityInteractor instance = newInstance(wallettoIdentityRepositoryProvider.get());
    // The two field writes go through CommonInteractor_MembersInjector, which accepts this
    // instance, so WallettoIdentityInteractor must be assignable to the type those helpers take.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static WallettoIdentityInteractor_Factory create(
      Provider<WallettoIdentityRepository> wallettoIdentityRepositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoIdentityInteractor_Factory(wallettoIdentityRepositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Calls only the constructor and leaves syrotraAuth and tokenApiRepository unset here; code that
   * uses it directly must inject them afterwards.
   */
  public static WallettoIdentityInteractor newInstance(WallettoIdentityRepository wallettoIdentityRepository) {
    return new WallettoIdentityInteractor(wallettoIdentityRepository);
  }
}
