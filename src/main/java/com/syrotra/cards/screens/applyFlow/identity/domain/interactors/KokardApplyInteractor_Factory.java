/*
 * Builds a KokardApplyInteractor in two stages: the KokardRepository goes through the constructor,
 * then the auth object and token repository are written in through
 * CommonInteractor_MembersInjector. get performs both stages, so its result has all three
 * dependencies, while newInstance performs only the first. Each provider is queried again on every
 * get call.
 */
package com.syrotra.cards.screens.applyFlow.identity.domain.interactors;

import com.syrotra.cards.screens.orderCard.identity.data.KokardRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class KokardApplyInteractor_Factory implements Provider<KokardApplyInteractor> {
  private final Provider<KokardRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public KokardApplyInteractor_Factory(Provider<KokardRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public KokardApplyInteractor get() {
    KokardApplyInteractor instance = newInstance(repositoryProvider.get());
    // These writes come after construction, so nothing in the KokardApplyInteractor constructor
    // can use syrotraAuth or the token repository; auth is set before the token repository.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static KokardApplyInteractor_Factory create(Provider<KokardRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new KokardApplyInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * This builds the interactor with only the repository set. Callers using it directly must inject
   * syrotraAuth and tokenApiRepository themselves.
   */
  public static KokardApplyInteractor newInstance(KokardRepository repository) {
    return new KokardApplyInteractor(repository);
  }
}
