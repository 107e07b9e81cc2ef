/*
 * Sets syrotraAuth and tokenApiRepository on an existing WallettoSetPinCodeInteractor by handing
 * each value to the matching CommonInteractor_MembersInjector method, so the field logic stays in
 * that shared helper. The repository is not touched here; it goes in through the constructor, as
 * WallettoSetPinCodeInteractor_Factory.newInstance shows.
 */
package com.syrotra.cards.screens.changePin.setPin.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class WallettoSetPinCodeInteractor_MembersInjector implements MembersInjector<WallettoSetPinCodeInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoSetPinCodeInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<WallettoSetPinCodeInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoSetPinCodeInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(WallettoSetPinCodeInteractor instance) {
    // Each provider is asked once per call, and if syrotraAuthProvider.get() throws,
    // tokenApiRepository is never written.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
