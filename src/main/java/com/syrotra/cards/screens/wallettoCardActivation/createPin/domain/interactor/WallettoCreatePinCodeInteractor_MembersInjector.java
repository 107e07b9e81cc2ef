/*
 * Sets the auth data and token repository on an existing WallettoCreatePinCodeInteractor through
 * CommonInteractor_MembersInjector, the same setters the factory uses after construction. The
 * repository is not touched here because it arrives only through the constructor.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPin.domain.interactor;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

public final class WallettoCreatePinCodeInteractor_MembersInjector
    implements MembersInjector<WallettoCreatePinCodeInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoCreatePinCodeInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  /**
   * Returns a new injector each call; nothing is cached.
   */
  public static MembersInjector<WallettoCreatePinCodeInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoCreatePinCodeInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Queries both providers on every call, so injecting the same instance twice replaces both
   * fields with the providers' current values.
   */
  @Override
  public void injectMembers(WallettoCreatePinCodeInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
