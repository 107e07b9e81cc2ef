/*
 * Passes SyrotraAuth and TokenRepository to a SendCryptoInteractor that already exists, matching
 * the two calls SendCryptoInteractor_Factory.get() makes after construction. The
 * SendCryptoRepository is absent here because only the constructor receives it.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendCryptoInteractor_MembersInjector
    implements MembersInjector<SendCryptoInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public SendCryptoInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  /**
   * Nothing prevents injecting one instance twice. Each call queries both providers again, and if
   * the second throws, the SyrotraAuth step has already happened.
   */
  @Override
  public void injectMembers(SendCryptoInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, tokenApiRepositoryProvider.get());
  }

  public static MembersInjector<SendCryptoInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new SendCryptoInteractor_MembersInjector(
        syrotraAuthProvider, tokenApiRepositoryProvider);
  }
}
