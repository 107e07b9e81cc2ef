/*
 * Applies the two members shared through CommonInteractor_MembersInjector, SyrotraAuth and
 * TokenRepository, to a WallettoCardsInteractor built elsewhere. It holds a provider for each and
 * reads both again on every injectMembers call, matching the post-construction steps in
 * WallettoCardsInteractor_Factory.get.
 */
package com.syrotra.cards.screens.loadCard.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallettoCardsInteractor_MembersInjector implements MembersInjector<WallettoCardsInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoCardsInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public void injectMembers(WallettoCardsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }

  public static MembersInjector<WallettoCardsInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoCardsInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }
}
