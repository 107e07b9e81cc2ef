/*
 * Fills the auth object and token repository of an already built GetSmsForUnblockCardInteractor,
 * leaving the repository passed to its constructor untouched. It holds two providers and forwards
 * their values to the static setters of CommonInteractor_MembersInjector, so the field writes
 * themselves live in that class.
 */
package com.syrotra.cards.screens.main.presentation.unblockCard.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GetSmsForUnblockCardInteractor_MembersInjector implements MembersInjector<GetSmsForUnblockCardInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public GetSmsForUnblockCardInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<GetSmsForUnblockCardInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new GetSmsForUnblockCardInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(GetSmsForUnblockCardInteractor instance) {
    // Auth is set before the token repository, with each provider asked once per call. An
    // exception from the second provider leaves the first value already set.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
