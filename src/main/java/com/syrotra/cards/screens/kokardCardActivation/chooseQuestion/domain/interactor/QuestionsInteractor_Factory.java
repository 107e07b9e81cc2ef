/*
 * Builds QuestionsInteractor objects. get() takes a QuestionsRepository from its provider and
 * passes it to the constructor. It then sets the auth and token-repository values through
 * CommonInteractor_MembersInjector and returns the finished object. Every get() call asks all
 * three providers again, so whether any dependency is shared depends on those providers.
 */
package com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.domain.interactor;

import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.data.QuestionsRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuestionsInteractor_Factory implements Factory<QuestionsInteractor> {
  private final Provider<QuestionsRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public QuestionsInteractor_Factory(Provider<QuestionsRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static QuestionsInteractor_Factory create(
      Provider<QuestionsRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new QuestionsInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Only constructs the object. The auth and token values stay unset until get() injects them, so
   * code calling this directly must inject them itself.
   */
  public static QuestionsInteractor newInstance(QuestionsRepository repository) {
    return new QuestionsInteractor(repository);
  }

  @Override
  public QuestionsInteractor get() {
    QuestionsInteractor instance = newInstance(repositoryProvider.get());
    // These two values are set through CommonInteractor_MembersInjector rather than the
    // constructor, so they can only be applied once the instance exists.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    // Runs after the auth injection, so the object is fully set up only once both calls have
    // finished.
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }
}
