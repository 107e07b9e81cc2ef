package com.syrotra.cards.screens.changeSecretPhrase.domain.interactor;

import com.syrotra.cards.screens.changeSecretPhrase.data.WallettoChangeSecretPhraseRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import unnamed.h63;

/**
 * Gives a fresh WallettoChangeSecretPhraseInteractor on each get(). Its repository goes through
 * the constructor and the two shared fields are injected after it.
 */
public final class WallettoChangeSecretPhraseInteractor_Factory implements h63<WallettoChangeSecretPhraseInteractor> {
  private final h63<WallettoChangeSecretPhraseRepository> repositoryProvider;

  private final h63<SyrotraAuth> syrotraAuthProvider;

  private final h63<TokenRepository> tokenApiRepositoryProvider;

  public WallettoChangeSecretPhraseInteractor_Factory(
      h63<WallettoChangeSecretPhraseRepository> repositoryProvider,
      h63<SyrotraAuth> syrotraAuthProvider,
      h63<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public WallettoChangeSecretPhraseInteractor get() {
    // Order matters here: the instance must exist before the field injection can write to it.
    WallettoChangeSecretPhraseInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static WallettoChangeSecretPhraseInteractor_Factory create(
      h63<WallettoChangeSecretPhraseRepository> repositoryProvider,
      h63<SyrotraAuth> syrotraAuthProvider,
      h63<TokenRepository> tokenApiRepositoryProvider) {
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
