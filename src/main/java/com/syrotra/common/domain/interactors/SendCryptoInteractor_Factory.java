/*
 * Builds SendCryptoInteractor objects around a SendCryptoRepository, then passes each a
 * SyrotraAuth and a TokenRepository through CommonInteractor_MembersInjector. The constructor and
 * create only store the three providers. The work happens in get(), which looks up all three anew
 * and returns a new interactor per call.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.SendCryptoRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class SendCryptoInteractor_Factory implements Provider<SendCryptoInteractor> {
  private final Provider<SendCryptoRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public SendCryptoInteractor_Factory(
      Provider<SendCryptoRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  /**
   * Lookup order is repository, SyrotraAuth, TokenRepository. So if a later provider fails, the
   * constructor has already run for an interactor that is then dropped.
   */
  @Override
  public SendCryptoInteractor get() {
    SendCryptoInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static SendCryptoInteractor_Factory create(
      Provider<SendCryptoRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new SendCryptoInteractor_Factory(
        repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Bare constructor call; the result has not been through the two calls that get() makes
   * afterwards.
   */
  public static SendCryptoInteractor newInstance(SendCryptoRepository repository) {
    return new SendCryptoInteractor(repository);
  }
}
