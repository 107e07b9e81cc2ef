/*
 * Builds a KokardKyc1Interactor in two stages. The repository from its provider goes through the
 * constructor, then the auth object and token repository are written in through
 * CommonInteractor_MembersInjector. Only the repository is a constructor argument, so newInstance
 * alone returns an interactor in which this code has not set those two members.
 */
package com.syrotra.cards.screens.kyc1.increaseLimits.domain.interactor;

import com.syrotra.cards.screens.kyc1.increaseLimits.data.KokardKic1Repository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class KokardKyc1Interactor_Factory
  implements Provider<KokardKyc1Interactor>
{
  private final Provider<KokardKic1Repository> kycKic1RepositoryProvider;
  private final Provider<SyrotraAuth> syrotraAuthProvider;
  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public KokardKyc1Interactor_Factory(Provider<KokardKic1Repository> kycKic1RepositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider)
  {
    this.kycKic1RepositoryProvider = kycKic1RepositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }
  
  public static KokardKyc1Interactor_Factory create(Provider<KokardKic1Repository> kycKic1RepositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider)
  {
    return new KokardKyc1Interactor_Factory(kycKic1RepositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }
  
  public static KokardKyc1Interactor newInstance(KokardKic1Repository kycKic1Repository)
  {
    return new KokardKyc1Interactor(kycKic1Repository);
  }
  
  public KokardKyc1Interactor get()
  {
    KokardKyc1Interactor interactor = newInstance(kycKic1RepositoryProvider.get());
    // Injection happens after construction, so the interactor's constructor cannot use the auth or
    // token repository values. Both are in place only once get returns.
    CommonInteractor_MembersInjector.injectSyrotraAuth(interactor, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(interactor, tokenApiRepositoryProvider.get());
    return interactor;
  }
}
