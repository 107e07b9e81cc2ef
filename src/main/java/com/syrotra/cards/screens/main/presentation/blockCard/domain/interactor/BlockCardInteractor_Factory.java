/*
 * Produces BlockCardInteractor objects: get builds one around a repository through newInstance,
 * then sets the SyrotraAuth and TokenRepository fields through the shared
 * CommonInteractor_MembersInjector helpers before returning it. Each call to get constructs a new
 * interactor and asks all three providers again.
 */
package com.syrotra.cards.screens.main.presentation.blockCard.domain.interactor;

import com.syrotra.cards.screens.main.presentation.blockCard.data.BlockCardRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class BlockCardInteractor_Factory implements Provider<BlockCardInteractor> {
  private final Provider<BlockCardRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public BlockCardInteractor_Factory(Provider<BlockCardRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public BlockCardInteractor get() {
    // Construction comes first, so the interactor's constructor runs before this factory assigns
    // the auth and token fields and must not rely on them.
    BlockCardInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static BlockCardInteractor_Factory create(
      Provider<BlockCardRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new BlockCardInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Sets only the constructor argument, so a caller that uses it directly gets an object without
   * the two injected fields unless it also runs the member injection.
   */
  public static BlockCardInteractor newInstance(BlockCardRepository repository) {
    return new BlockCardInteractor(repository);
  }
}
