/*
 * Sets the auth and token-repository values on a QuestionsInteractor that already exists,
 * delegating both assignments to CommonInteractor_MembersInjector. It makes the same two
 * injections as QuestionsInteractor_Factory.get() but does not construct anything.
 */
package com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuestionsInteractor_MembersInjector implements MembersInjector<QuestionsInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public QuestionsInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<QuestionsInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new QuestionsInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(QuestionsInteractor instance) {
    // Auth is injected before the token repository, the same order as the factory. Each call
    // fetches fresh values from both providers, so injecting the same instance twice overwrites
    // what was set before.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
