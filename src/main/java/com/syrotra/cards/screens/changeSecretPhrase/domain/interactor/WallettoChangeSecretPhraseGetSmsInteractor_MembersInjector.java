package com.syrotra.cards.screens.changeSecretPhrase.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import unnamed.h63;
import unnamed.hz2;

/**
 * Covers only the fields reached through CommonInteractor_MembersInjector. The repository has to
 * be supplied by the constructor beforehand.
 */
public final class WallettoChangeSecretPhraseGetSmsInteractor_MembersInjector implements hz2<WallettoChangeSecretPhraseGetSmsInteractor> {
  private final h63<SyrotraAuth> syrotraAuthProvider;

  private final h63<TokenRepository> tokenApiRepositoryProvider;

  public WallettoChangeSecretPhraseGetSmsInteractor_MembersInjector(
      h63<SyrotraAuth> syrotraAuthProvider,
      h63<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static hz2<WallettoChangeSecretPhraseGetSmsInteractor> create(
      h63<SyrotraAuth> syrotraAuthProvider,
      h63<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoChangeSecretPhraseGetSmsInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Mirrors the factory's get(), so both paths set the same two fields. Every call overwrites the
   * earlier values.
   */
  @Override
  public void injectMembers(WallettoChangeSecretPhraseGetSmsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
