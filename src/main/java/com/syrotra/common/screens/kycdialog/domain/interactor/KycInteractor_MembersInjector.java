/*
 * Sets the SyrotraAuth and TokenRepository members on an existing KycInteractor. It delegates both
 * writes to CommonInteractor_MembersInjector. It performs the post-construction half of
 * KycInteractor_Factory.get() for instances that were created elsewhere.
 */
package com.syrotra.common.screens.kycdialog.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KycInteractor_MembersInjector implements MembersInjector<KycInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public KycInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public void injectMembers(KycInteractor instance) {
    // Order matches the factory: auth first, then the token repository, each taken from its
    // provider on this call.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }

  /**
   * Exposed as the MembersInjector interface so callers are not tied to this class.
   */
  public static MembersInjector<KycInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new KycInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }
}
