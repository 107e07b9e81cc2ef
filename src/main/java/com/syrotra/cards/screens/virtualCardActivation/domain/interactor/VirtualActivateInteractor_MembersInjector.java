/*
 * Sets the auth data and token repository on an already built VirtualActivateInteractor, reusing
 * the CommonInteractor_MembersInjector setters that the factory in this package also calls. It
 * leaves the repository alone, since that comes only through the constructor.
 */
package com.syrotra.cards.screens.virtualCardActivation.domain.interactor;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

public final class VirtualActivateInteractor_MembersInjector
    implements MembersInjector<VirtualActivateInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public VirtualActivateInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  /**
   * Creates a fresh injector per call; nothing is cached here.
   */
  public static MembersInjector<VirtualActivateInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new VirtualActivateInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Each call asks both providers once; calling it again on the same instance overwrites both
   * fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(VirtualActivateInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
