/*
 * Dagger members injector that fills the two inherited CommonInteractor fields of an already built
 * CheckKycInteractor.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckKycInteractor_MembersInjector implements MembersInjector<CheckKycInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CheckKycInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public void injectMembers(CheckKycInteractor instance) {
    // Each injection asks both providers again and sets the fields through
    // CommonInteractor_MembersInjector.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }

  /**
   * Returns a new injector on every call; nothing is cached.
   */
  public static MembersInjector<CheckKycInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CheckKycInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }
}
