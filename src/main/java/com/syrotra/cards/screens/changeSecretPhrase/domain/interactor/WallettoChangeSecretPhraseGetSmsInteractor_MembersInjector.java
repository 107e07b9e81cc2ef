/*
 * Completes a WallettoChangeSecretPhraseGetSmsInteractor that was built through its constructor by
 * writing syrotraAuth and then tokenApiRepository through CommonInteractor_MembersInjector. Used
 * together with newInstance in the matching factory, it gives the same result as that factory's
 * get().
 */
package com.syrotra.cards.screens.changeSecretPhrase.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class WallettoChangeSecretPhraseGetSmsInteractor_MembersInjector implements MembersInjector<WallettoChangeSecretPhraseGetSmsInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoChangeSecretPhraseGetSmsInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    // There are no null checks, so a missing provider fails only when injectMembers runs.
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<WallettoChangeSecretPhraseGetSmsInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoChangeSecretPhraseGetSmsInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(WallettoChangeSecretPhraseGetSmsInteractor instance) {
    // The order matches the factory: auth first, then tokens, with each provider asked once; if
    // the first get() throws, tokenApiRepository is left unchanged.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
