/*
 * Builds WallettoChangeSecretPhraseGetSmsInteractor objects in two stages: the constructor
 * receives a WallettoChangeSecretPhraseRepository, and the auth and token dependencies are then
 * written through the shared CommonInteractor_MembersInjector methods. get() runs both stages with
 * values from three stored providers. create wraps the constructor as a static factory, and
 * newInstance performs only the first stage.
 */
package com.syrotra.cards.screens.changeSecretPhrase.domain.interactor;

import com.syrotra.cards.screens.changeSecretPhrase.data.WallettoChangeSecretPhraseRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class WallettoChangeSecretPhraseGetSmsInteractor_Factory implements Provider<WallettoChangeSecretPhraseGetSmsInteractor> {
  private final Provider<WallettoChangeSecretPhraseRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoChangeSecretPhraseGetSmsInteractor_Factory(
      Provider<WallettoChangeSecretPhraseRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    // All three providers are kept without checks, so a null one surfaces as a
    // NullPointerException on the first get().
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public WallettoChangeSecretPhraseGetSmsInteractor get() {
    // The constructor sees only the repository. syrotraAuth is set after it returns, then
    // tokenApiRepository, so neither can be used during construction.
    WallettoChangeSecretPhraseGetSmsInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    // Nothing is cached, so every get() returns a distinct interactor, though the objects inside
    // it may be shared depending on the providers.
    return instance;
  }

  public static WallettoChangeSecretPhraseGetSmsInteractor_Factory create(
      Provider<WallettoChangeSecretPhraseRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoChangeSecretPhraseGetSmsInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * An interactor built only here holds just its repository;
   * WallettoChangeSecretPhraseGetSmsInteractor_MembersInjector performs the remaining two writes.
   */
  public static WallettoChangeSecretPhraseGetSmsInteractor newInstance(
      WallettoChangeSecretPhraseRepository repository) {
    return new WallettoChangeSecretPhraseGetSmsInteractor(repository);
  }
}
