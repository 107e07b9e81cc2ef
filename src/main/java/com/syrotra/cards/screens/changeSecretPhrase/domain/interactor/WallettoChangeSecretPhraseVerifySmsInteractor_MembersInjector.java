/*
 * Finishes the wiring of a WallettoChangeSecretPhraseVerifySmsInteractor that was constructed with
 * its repository. It takes an auth value and a token repository from its two stored providers and
 * hands each to the matching CommonInteractor_MembersInjector method. It keeps no per-interactor
 * state, so one injector can serve any number of interactors.
 */
package com.syrotra.cards.screens.changeSecretPhrase.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class WallettoChangeSecretPhraseVerifySmsInteractor_MembersInjector implements MembersInjector<WallettoChangeSecretPhraseVerifySmsInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoChangeSecretPhraseVerifySmsInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    // The providers are resolved only when needed, so storing a null one fails only at injection
    // time.
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<WallettoChangeSecretPhraseVerifySmsInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoChangeSecretPhraseVerifySmsInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Performs the same steps as the matching factory's get(). Repeating the call overwrites
   * syrotraAuth and tokenApiRepository.
   */
  @Override
  public void injectMembers(WallettoChangeSecretPhraseVerifySmsInteractor instance) {
    // If this get() throws, neither write happens and both fields keep their previous values.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
