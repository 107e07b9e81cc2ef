/*
 * Produces GetSmsForBlockCardInteractor objects the same way the block-card interactor factory
 * does: get constructs one around a BlockCardRepository via newInstance, then assigns the
 * SyrotraAuth and TokenRepository fields through the CommonInteractor_MembersInjector helpers.
 * Every get call makes a new interactor and queries all three providers.
 */
package com.syrotra.cards.screens.main.presentation.blockCard.domain.interactor;

import com.syrotra.cards.screens.main.presentation.blockCard.data.BlockCardRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class GetSmsForBlockCardInteractor_Factory implements Provider<GetSmsForBlockCardInteractor> {
  /**
   * BlockCardInteractor_Factory uses the same BlockCardRepository type, so whether the two
   * interactors share one repository depends on how this provider is bound.
   */
  private final Provider<BlockCardRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public GetSmsForBlockCardInteractor_Factory(Provider<BlockCardRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public GetSmsForBlockCardInteractor get() {
    // The constructor runs before the two fields are set here, so it cannot count on them.
    GetSmsForBlockCardInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static GetSmsForBlockCardInteractor_Factory create(
      Provider<BlockCardRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new GetSmsForBlockCardInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  public static GetSmsForBlockCardInteractor newInstance(BlockCardRepository repository) {
    return new GetSmsForBlockCardInteractor(repository);
  }
}
