/*
 * Sets the auth and token-repository values on a ConfirmCodeInteractor that already exists,
 * delegating both assignments to CommonInteractor_MembersInjector. It repeats the two injection
 * steps of ConfirmCodeInteractor_Factory.get() without creating the object.
 */
package com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfirmCodeInteractor_MembersInjector implements MembersInjector<ConfirmCodeInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public ConfirmCodeInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<ConfirmCodeInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new ConfirmCodeInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(ConfirmCodeInteractor instance) {
    // Same order as the factory: auth first, then the token repository. Each call pulls fresh
    // values, so repeating it replaces both values.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
