/*
 * Sets the SyrotraAuth and TokenRepository fields on a CreateKokardPinCodeInteractor that already
 * exists by handing both assignments to CommonInteractor_MembersInjector. injectMembers repeats
 * the same two steps that the interactor's factory runs after construction, so either route sets
 * both fields.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateKokardPinCodeInteractor_MembersInjector implements MembersInjector<CreateKokardPinCodeInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CreateKokardPinCodeInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public void injectMembers(CreateKokardPinCodeInteractor instance) {
    // The repository is not touched here, so the instance must already have been constructed with
    // one.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }

  public static MembersInjector<CreateKokardPinCodeInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CreateKokardPinCodeInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }
}
