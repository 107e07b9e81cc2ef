package com.syrotra.cards.screens.changeSecretPhrase.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import unnamed.h63;
import unnamed.hz2;

/**
 * Injects only the two fields reached through CommonInteractor_MembersInjector. The repository
 * must already be present from construction.
 */
public final class WallettoChangeSecretPhraseVerifySmsInteractor_MembersInjector implements hz2<WallettoChangeSecretPhraseVerifySmsInteractor> {
  private final h63<SyrotraAuth> syrotraAuthProvider;

  private final h63<TokenRepository> tokenApiRepositoryProvider;

  public WallettoChangeSecretPhraseVerifySmsInteractor_MembersInjector(
      h63<SyrotraAuth> syrotraAuthProvider,
      h63<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static hz2<WallettoChangeSecretPhraseVerifySmsInteractor> create(
      h63<SyrotraAuth> syrotraAuthProvider,
      h63<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoChangeSecretPhraseVerifySmsInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Performs the same steps as the matching factory's get(). Repeating the call overwrites
   * syrotraAuth and tokenApiRepository.
   */
  @Override
  public void injectMembers(WallettoChangeSecretPhraseVerifySmsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
