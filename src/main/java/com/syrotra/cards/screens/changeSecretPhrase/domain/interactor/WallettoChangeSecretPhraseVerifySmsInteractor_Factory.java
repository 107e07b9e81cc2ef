/*
 * Produces WallettoChangeSecretPhraseVerifySmsInteractor objects that are ready for use: get()
 * constructs one around a repository taken from its provider, then writes syrotraAuth and
 * tokenApiRepository through CommonInteractor_MembersInjector. create is a static wrapper around
 * the constructor. newInstance performs only the constructor step and leaves the other two writes
 * to WallettoChangeSecretPhraseVerifySmsInteractor_MembersInjector or the caller.
 */
package com.syrotra.cards.screens.changeSecretPhrase.domain.interactor;

import com.syrotra.cards.screens.changeSecretPhrase.data.WallettoChangeSecretPhraseRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class WallettoChangeSecretPhraseVerifySmsInteractor_Factory implements Provider<WallettoChangeSecretPhraseVerifySmsInteractor> {
  private final Provider<WallettoChangeSecretPhraseRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoChangeSecretPhraseVerifySmsInteractor_Factory(
      Provider<WallettoChangeSecretPhraseRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    // The provider references are kept as given, and nothing is resolved until get() is called.
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public WallettoChangeSecretPhraseVerifySmsInteractor get() {
    // The repository is fetched and the constructor runs before the auth or token provider is
    // asked, so the constructor cannot rely on those two fields.
    WallettoChangeSecretPhraseVerifySmsInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    // Each call returns a distinct interactor.
    return instance;
  }

  public static WallettoChangeSecretPhraseVerifySmsInteractor_Factory create(
      Provider<WallettoChangeSecretPhraseRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoChangeSecretPhraseVerifySmsInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  public static WallettoChangeSecretPhraseVerifySmsInteractor newInstance(
      WallettoChangeSecretPhraseRepository repository) {
    return new WallettoChangeSecretPhraseVerifySmsInteractor(repository);
  }
}
