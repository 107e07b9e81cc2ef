/*
 * Sets the auth object and token repository on an existing UnblockCardInteractor by forwarding
 * values from two held providers to the static setters of CommonInteractor_MembersInjector. This
 * is the same second stage that UnblockCardInteractor_Factory.get() runs after construction.
 */
package com.syrotra.cards.screens.main.presentation.unblockCard.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UnblockCardInteractor_MembersInjector implements MembersInjector<UnblockCardInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public UnblockCardInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<UnblockCardInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new UnblockCardInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(UnblockCardInteractor instance) {
    // Sets auth first, then the token repository, with one provider call each. Running it again on
    // the same interactor overwrites both with fresh provider results.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
