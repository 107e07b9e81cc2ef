/*
 * Fills in the SyrotraAuth and TokenRepository members of a KycResidenceInteractor that already
 * exists. Both assignments are handled by CommonInteractor_MembersInjector. This mirrors the
 * member step in KycResidenceInteractor_Factory.get() without constructing anything.
 */
package com.syrotra.common.screens.kycdialog.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KycResidenceInteractor_MembersInjector implements MembersInjector<KycResidenceInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public KycResidenceInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public void injectMembers(KycResidenceInteractor instance) {
    // Auth is set before the token repository, as in the factory; a new value is requested from
    // each provider on every injectMembers call.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }

  /**
   * Returns the injector through the MembersInjector interface only.
   */
  public static MembersInjector<KycResidenceInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new KycResidenceInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }
}
