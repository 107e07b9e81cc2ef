/*
 * Produces ready-to-use CardOrderInteractor objects for injection. The providers are kept as they
 * are and only queried inside get(), which lets the factory be created before the request
 * repository, auth data or token repository can be supplied.
 */
package com.syrotra.cards.screens.main.domain.interactors;

import com.syrotra.cards.screens.main.data.CardRequestRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

/**
 * Builds a CardOrderInteractor in two stages: the constructor gets the request repository, then
 * CommonInteractor_MembersInjector sets syrotraAuth and the token repository.
 */
public final class CardOrderInteractor_Factory implements Provider {
  private final Provider<CardRequestRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CardOrderInteractor_Factory(Provider<CardRequestRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static CardOrderInteractor_Factory create(
      Provider<CardRequestRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CardOrderInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Handles only the constructor stage; the returned interactor has not yet received its auth data
   * or token repository, which CardOrderInteractor_MembersInjector or the two calls in get()
   * provide.
   */
  public static CardOrderInteractor newInstance(CardRequestRepository repository) {
    return new CardOrderInteractor(repository);
  }

  @Override
  public CardOrderInteractor get() {
    // The object must exist before the inject helpers can receive it, so code inside the
    // constructor runs while the auth and token values are still absent.
    CardOrderInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    // Each get() asks all three providers afresh, so whether interactors share these dependencies
    // depends on how the providers are bound.
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }
}
