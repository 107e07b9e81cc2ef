/*
 * Creates LoadCardInteractor objects in two stages: constructor injection with the Kokard and
 * Walletto repositories, then member injection of the SyrotraAuth and TokenRepository values
 * through CommonInteractor_MembersInjector. The four providers are held from construction, and get
 * pulls one value from each every time it runs and returns a new interactor. create and
 * newInstance are static entry points for callers that wire the graph by hand.
 */
package com.syrotra.cards.screens.loadCard.domain.interactor;

import com.syrotra.cards.screens.loadCard.data.LoadKokardCardRepository;
import com.syrotra.cards.screens.loadCard.data.LoadWallettoCardRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCardInteractor_Factory implements Factory<LoadCardInteractor> {
  private final Provider<LoadKokardCardRepository> kokardRepositoryProvider;

  private final Provider<LoadWallettoCardRepository> wallettoRepositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public LoadCardInteractor_Factory(
      Provider<LoadKokardCardRepository> kokardRepositoryProvider,
      Provider<LoadWallettoCardRepository> wallettoRepositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.kokardRepositoryProvider = kokardRepositoryProvider;
    this.wallettoRepositoryProvider = wallettoRepositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public LoadCardInteractor get() {
    // The interactor must exist before its members can be set, so the two repositories go through
    // the constructor first; the auth and token values set on the next two lines are therefore not
    // yet present while the constructor runs.
    LoadCardInteractor instance = newInstance(kokardRepositoryProvider.get(), wallettoRepositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static LoadCardInteractor_Factory create(
      Provider<LoadKokardCardRepository> kokardRepositoryProvider,
      Provider<LoadWallettoCardRepository> wallettoRepositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new LoadCardInteractor_Factory(kokardRepositoryProvider, wallettoRepositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Only calls the constructor; an object made here has no SyrotraAuth or TokenRepository set
   * until the member injection steps are applied to it separately.
   */
  public static LoadCardInteractor newInstance(LoadKokardCardRepository kokardRepository, LoadWallettoCardRepository wallettoRepository) {
    return new LoadCardInteractor(kokardRepository, wallettoRepository);
  }
}
