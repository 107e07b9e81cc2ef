package com.syrotra.cards.screens.changeSecretPhrase.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import unnamed.h63;
import unnamed.hz2;

/**
 * Sets the shared syrotraAuth and tokenApiRepository fields and leaves the constructor-supplied
 * repository alone.
 */
public final class WallettoChangeSecretPhraseInteractor_MembersInjector implements hz2<WallettoChangeSecretPhraseInteractor> {
  private final h63<SyrotraAuth> syrotraAuthProvider;

  private final h63<TokenRepository> tokenApiRepositoryProvider;

  public WallettoChangeSecretPhraseInteractor_MembersInjector(
      h63<SyrotraAuth> syrotraAuthProvider,
      h63<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static hz2<WallettoChangeSecretPhraseInteractor> create(
      h63<SyrotraAuth> syrotraAuthProvider,
      h63<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoChangeSecretPhraseInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Reads each provider once per call. Calling it twice replaces both fields with whatever the
   * providers return then.
   */
  @Override
  public void injectMembers(WallettoChangeSecretPhraseInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
