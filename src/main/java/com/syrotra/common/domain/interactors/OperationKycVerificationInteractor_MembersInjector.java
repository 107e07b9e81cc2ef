/*
 * Completes an OperationKycVerificationInteractor built elsewhere by passing it the provided
 * SyrotraAuth and TokenRepository. This mirrors the post-construction half of
 * OperationKycVerificationInteractor_Factory.get(). It holds only those two providers, since the
 * OperationSettingsRepository goes in through the constructor.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OperationKycVerificationInteractor_MembersInjector
    implements MembersInjector<OperationKycVerificationInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  /**
   * There are no null checks, so a null provider fails only when injectMembers calls it.
   */
  public OperationKycVerificationInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public void injectMembers(OperationKycVerificationInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, tokenApiRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but typed as the dagger MembersInjector interface so
   * callers need not name this class.
   */
  public static MembersInjector<OperationKycVerificationInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new OperationKycVerificationInteractor_MembersInjector(
        syrotraAuthProvider, tokenApiRepositoryProvider);
  }
}
