/*
 * Sets the authentication data and token repository on a CardHistoryInteractor that already
 * exists, by delegating both steps to the shared CommonInteractor_MembersInjector helpers. The
 * repository is not handled here because it only arrives through the constructor;
 * CardHistoryInteractor_Factory performs these same two calls right after building the object.
 */
package com.syrotra.cards.screens.main.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CardHistoryInteractor_MembersInjector implements MembersInjector<CardHistoryInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CardHistoryInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<CardHistoryInteractor> create(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CardHistoryInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(CardHistoryInteractor instance) {
    // Both providers are queried on each call rather than once when this injector is created, so
    // the values reflect whatever the providers return at injection time.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
