/*
 * Creates WallettoCardsInteractor objects: the WallettoCardsRepository from the main screen's data
 * package is passed to the constructor, and afterwards the SyrotraAuth and TokenRepository values
 * are set through CommonInteractor_MembersInjector. Each get call reads all three providers and
 * returns a fresh interactor.
 */
package com.syrotra.cards.screens.loadCard.domain.interactor;

import com.syrotra.cards.screens.main.data.WallettoCardsRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallettoCardsInteractor_Factory implements Factory<WallettoCardsInteractor> {
  private final Provider<WallettoCardsRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoCardsInteractor_Factory(Provider<WallettoCardsRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public WallettoCardsInteractor get() {
    // Construction comes first because member injection needs an existing object; the constructor
    // therefore runs without the auth and token values that the next two lines supply.
    WallettoCardsInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static WallettoCardsInteractor_Factory create(
      Provider<WallettoCardsRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoCardsInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Skips the two member assignments, so a caller using this directly must apply them itself, for
   * example through WallettoCardsInteractor_MembersInjector.
   */
  public static WallettoCardsInteractor newInstance(WallettoCardsRepository repository) {
    return new WallettoCardsInteractor(repository);
  }
}
