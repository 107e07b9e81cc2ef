/*
 * Creates a SaveAnswerInteractor by constructing it with a SaveAnswerRepository and then setting
 * its SyrotraAuth and TokenRepository through CommonInteractor_MembersInjector. The three
 * Providers are kept in final fields and read on each get(). The steps follow the same order as
 * the pin-code interactor's factory.
 */
package com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.domain.interactor;

import com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.data.SaveAnswerRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveAnswerInteractor_Factory implements Factory<SaveAnswerInteractor> {
  private final Provider<SaveAnswerRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public SaveAnswerInteractor_Factory(Provider<SaveAnswerRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public SaveAnswerInteractor get() {
    SaveAnswerInteractor instance = newInstance(repositoryProvider.get());
    // These two fields belong to the common interactor base and are assigned after the constructor
    // returns, so the constructor cannot rely on them.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static SaveAnswerInteractor_Factory create(
      Provider<SaveAnswerRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new SaveAnswerInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Returns an interactor with only its repository set. The auth and token repository stay unset
   * unless a members injector runs afterwards.
   */
  public static SaveAnswerInteractor newInstance(SaveAnswerRepository repository) {
    return new SaveAnswerInteractor(repository);
  }
}
