/*
 * Builds a ready GetSmsForUnblockCardInteractor in two stages. First the repository goes through
 * the constructor; then the auth object and token repository are written in through the static
 * helpers of CommonInteractor_MembersInjector. All three values come from providers held since
 * construction and are fetched once per get() call.
 */
package com.syrotra.cards.screens.main.presentation.unblockCard.domain.interactor;

import com.syrotra.cards.screens.main.presentation.unblockCard.data.UnblockCardRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class GetSmsForUnblockCardInteractor_Factory implements Provider<GetSmsForUnblockCardInteractor> {
  private final Provider<UnblockCardRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public GetSmsForUnblockCardInteractor_Factory(
      Provider<UnblockCardRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public GetSmsForUnblockCardInteractor get() {
    // The instance must exist before its fields can be set, so construction comes first, and the
    // repository provider is asked before the other two.
    GetSmsForUnblockCardInteractor instance = newInstance(repositoryProvider.get());
    // newInstance passes only the repository; these two calls supply the auth object and the token
    // repository.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static GetSmsForUnblockCardInteractor_Factory create(
      Provider<UnblockCardRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new GetSmsForUnblockCardInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Used alone, this does not apply the auth object or token repository from this factory; callers
   * must inject those themselves.
   */
  public static GetSmsForUnblockCardInteractor newInstance(UnblockCardRepository repository) {
    return new GetSmsForUnblockCardInteractor(repository);
  }
}
