/*
 * Fills the auth and token fields of a WallettoAddressInteractor that already exists. It makes the
 * same two CommonInteractor_MembersInjector calls as WallettoAddressInteractor_Factory.get(), so
 * both paths leave the interactor's injected fields in the same state.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WallettoAddressInteractor_MembersInjector implements MembersInjector<WallettoAddressInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoAddressInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<WallettoAddressInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoAddressInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(WallettoAddressInteractor instance) {
    // Both providers are queried again on each call. Running injectMembers twice on one instance
    // overwrites the earlier values with whatever the providers return now.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
