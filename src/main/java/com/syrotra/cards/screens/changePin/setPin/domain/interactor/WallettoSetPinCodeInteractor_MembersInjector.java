package com.syrotra.cards.screens.changePin.setPin.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import unnamed.h63;
import unnamed.hz2;

/**
 * Fills only the two fields shared through CommonInteractor_MembersInjector. The repository is not
 * touched here and must already come from the constructor.
 */
public final class WallettoSetPinCodeInteractor_MembersInjector implements hz2<WallettoSetPinCodeInteractor> {
  private final h63<SyrotraAuth> syrotraAuthProvider;

  private final h63<TokenRepository> tokenApiRepositoryProvider;

  public WallettoSetPinCodeInteractor_MembersInjector(
      h63<SyrotraAuth> syrotraAuthProvider,
      h63<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static hz2<WallettoSetPinCodeInteractor> create(
      h63<SyrotraAuth> syrotraAuthProvider,
      h63<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoSetPinCodeInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Runs the same two steps as the factory's get(), so both paths leave the same fields set. Each
   * call replaces earlier values.
   */
  @Override
  public void injectMembers(WallettoSetPinCodeInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
