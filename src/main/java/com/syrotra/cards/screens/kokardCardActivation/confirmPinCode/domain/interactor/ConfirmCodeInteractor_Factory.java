/*
 * Builds ConfirmCodeInteractor objects. get() takes a ConfirmCodeRepository from its provider,
 * constructs the interactor with it, then sets the auth and token-repository values through
 * CommonInteractor_MembersInjector before returning it. Each call asks all three providers again,
 * so sharing of dependencies is decided by those providers.
 */
package com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.domain.interactor;

import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.data.ConfirmCodeRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmCodeInteractor_Factory implements Factory<ConfirmCodeInteractor> {
  private final Provider<ConfirmCodeRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public ConfirmCodeInteractor_Factory(Provider<ConfirmCodeRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static ConfirmCodeInteractor_Factory create(
      Provider<ConfirmCodeRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new ConfirmCodeInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Only constructs the object. The auth and token values are left unset, and callers that bypass
   * get() must inject them themselves.
   */
  public static ConfirmCodeInteractor newInstance(ConfirmCodeRepository repository) {
    return new ConfirmCodeInteractor(repository);
  }

  @Override
  public ConfirmCodeInteractor get() {
    ConfirmCodeInteractor instance = newInstance(repositoryProvider.get());
    // Field injection has to come after construction because these values are not constructor
    // parameters.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    // The token repository is set last. The instance is not fully set up until this call returns.
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }
}
