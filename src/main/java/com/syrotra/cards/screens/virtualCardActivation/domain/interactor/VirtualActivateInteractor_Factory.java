/*
 * Builds VirtualActivateInteractor for Dagger in two steps: the repository goes into the
 * constructor, then the auth data and token repository are set as fields through
 * CommonInteractor_MembersInjector. The three providers are kept from construction and each is
 * asked once per get call.
 */
package com.syrotra.cards.screens.virtualCardActivation.domain.interactor;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.syrotra.cards.screens.virtualCardActivation.data.VirtualActivateRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

public final class VirtualActivateInteractor_Factory
    implements Factory<VirtualActivateInteractor> {
  private final Provider<VirtualActivateRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public VirtualActivateInteractor_Factory(
      Provider<VirtualActivateRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public VirtualActivateInteractor get() {
    // Field values are set only after the constructor returns, so code in the interactor's
    // constructor cannot rely on syrotraAuth or the token repository yet.
    VirtualActivateInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static VirtualActivateInteractor_Factory create(
      Provider<VirtualActivateRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new VirtualActivateInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Returns an object with only the repository set; callers using this path must still run the two
   * field injections that get performs.
   */
  public static VirtualActivateInteractor newInstance(VirtualActivateRepository repository) {
    return new VirtualActivateInteractor(repository);
  }
}
