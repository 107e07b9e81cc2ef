/*
 * Sets SyrotraAuth and TokenRepository on a SaveAnswerInteractor that already exists by passing
 * each assignment to CommonInteractor_MembersInjector. This mirrors the step that
 * SaveAnswerInteractor_Factory.get() runs after construction.
 */
package com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SaveAnswerInteractor_MembersInjector implements MembersInjector<SaveAnswerInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public SaveAnswerInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public void injectMembers(SaveAnswerInteractor instance) {
    // The auth is set before the token repository, and each is taken from its provider at the
    // moment of the call.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }

  public static MembersInjector<SaveAnswerInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new SaveAnswerInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }
}
