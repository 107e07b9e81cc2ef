/*
 * Assembles a CreateKokardPinCodeInteractor in two stages. The repository goes in through the
 * constructor. CommonInteractor_MembersInjector then sets the SyrotraAuth and TokenRepository
 * fields that the interactor shares with the common interactor base. All three dependencies come
 * from Providers held in final fields and are fetched on each get().
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.domain.interactor;

import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.data.CreateKokardPinCodeRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateKokardPinCodeInteractor_Factory implements Factory<CreateKokardPinCodeInteractor> {
  private final Provider<CreateKokardPinCodeRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CreateKokardPinCodeInteractor_Factory(
      Provider<CreateKokardPinCodeRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public CreateKokardPinCodeInteractor get() {
    CreateKokardPinCodeInteractor instance = newInstance(repositoryProvider.get());
    // Field injection runs only after construction, so the constructor body cannot use the auth or
    // the token repository. Both are in place only once get() returns.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static CreateKokardPinCodeInteractor_Factory create(
      Provider<CreateKokardPinCodeRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CreateKokardPinCodeInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * newInstance sets only the repository, so a caller that uses it directly gets an interactor
   * with no auth or token repository injected.
   */
  public static CreateKokardPinCodeInteractor newInstance(
      CreateKokardPinCodeRepository repository) {
    return new CreateKokardPinCodeInteractor(repository);
  }
}
