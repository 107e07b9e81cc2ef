/*
 * Builds a ready UnblockCardInteractor. get() constructs it with a repository from one provider,
 * then sets the auth object and token repository from two more providers through the static
 * helpers of CommonInteractor_MembersInjector.
 */
package com.syrotra.cards.screens.main.presentation.unblockCard.domain.interactor;

import com.syrotra.cards.screens.main.presentation.unblockCard.data.UnblockCardRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class UnblockCardInteractor_Factory implements Provider<UnblockCardInteractor> {
  private final Provider<UnblockCardRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public UnblockCardInteractor_Factory(Provider<UnblockCardRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public UnblockCardInteractor get() {
    // Construction must come first because the later calls write into this instance. The providers
    // are therefore asked in the order repository, auth, token repository.
    UnblockCardInteractor instance = newInstance(repositoryProvider.get());
    // The same helpers serve GetSmsForUnblockCardInteractor, so changing how these fields are
    // written affects both.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static UnblockCardInteractor_Factory create(
      Provider<UnblockCardRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new UnblockCardInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Passes only the repository; the other two values come from get() or from
   * UnblockCardInteractor_MembersInjector.
   */
  public static UnblockCardInteractor newInstance(UnblockCardRepository repository) {
    return new UnblockCardInteractor(repository);
  }
}
