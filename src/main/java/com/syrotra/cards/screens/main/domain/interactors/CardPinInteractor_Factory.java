/*
 * Produces CardPinInteractor objects for injection. Unlike the other interactor factories in this
 * package it passes nothing to the constructor; the interactor receives only the auth data and
 * token repository, both set after construction through CommonInteractor_MembersInjector.
 */
package com.syrotra.cards.screens.main.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class CardPinInteractor_Factory implements Provider {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CardPinInteractor_Factory(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static CardPinInteractor_Factory create(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CardPinInteractor_Factory(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Gives back an interactor with neither auth nor token value set, so a caller using this
   * directly must inject both before use.
   */
  public static CardPinInteractor newInstance() {
    return new CardPinInteractor();
  }

  @Override
  public CardPinInteractor get() {
    // Construction precedes injection because the helpers need the instance, and the providers are
    // only consulted here, on each call.
    CardPinInteractor instance = newInstance();
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }
}
