/*
 * Supplies fully wired WallettoChangeSecretPhraseInteractor instances. get() draws a repository,
 * an auth value and a token repository from its three providers, builds the interactor around the
 * repository, and then writes the other two values through CommonInteractor_MembersInjector. The
 * GetSms and VerifySms factories in this package follow the same steps with the same repository
 * type, so changing the shared dependencies affects all three.
 */
package com.syrotra.cards.screens.changeSecretPhrase.domain.interactor;

import com.syrotra.cards.screens.changeSecretPhrase.data.WallettoChangeSecretPhraseRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class WallettoChangeSecretPhraseInteractor_Factory implements Provider<WallettoChangeSecretPhraseInteractor> {
  private final Provider<WallettoChangeSecretPhraseRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoChangeSecretPhraseInteractor_Factory(
      Provider<WallettoChangeSecretPhraseRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public WallettoChangeSecretPhraseInteractor get() {
    // The repository provider is asked before the other two, so if it fails, neither the auth
    // provider nor the token provider is called.
    WallettoChangeSecretPhraseInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    // Each call returns a new interactor, and no instance is kept between calls.
    return instance;
  }

  /**
   * Gives the same result as calling the public constructor.
   */
  public static WallettoChangeSecretPhraseInteractor_Factory create(
      Provider<WallettoChangeSecretPhraseRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoChangeSecretPhraseInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Constructor call only. syrotraAuth and tokenApiRepository stay unset until they are
   * injected separately.
   */
  public static WallettoChangeSecretPhraseInteractor newInstance(
      WallettoChangeSecretPhraseRepository repository) {
    return new WallettoChangeSecretPhraseInteractor(repository);
  }
}
