/*
 * Fills the syrotraAuth and tokenApiRepository fields of a WallettoIdentityInteractor built
 * elsewhere, such as one returned by WallettoIdentityInteractor_Factory.newInstance, which sets
 * neither. It stores two Providers and resolves each once per injectMembers call; it declares no
 * setters of its own and delegates both writes to CommonInteractor_MembersInjector.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WallettoIdentityInteractor_MembersInjector implements MembersInjector<WallettoIdentityInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoIdentityInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<WallettoIdentityInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoIdentityInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(WallettoIdentityInteractor instance) {
    // Auth is written before the token repository; if its provider throws, the token repository
    // field stays untouched.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
