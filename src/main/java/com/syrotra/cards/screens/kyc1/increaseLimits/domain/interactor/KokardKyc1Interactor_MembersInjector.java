/*
 * Sets the auth object and token repository on an existing KokardKyc1Interactor, for interactors
 * whose constructor was called elsewhere. Both writes are delegated to
 * CommonInteractor_MembersInjector. It holds the two providers and draws one value from each on
 * every injectMembers call. It repeats the post-construction steps of
 * KokardKyc1Interactor_Factory.get, so both must change together if the injected members change.
 */
package com.syrotra.cards.screens.kyc1.increaseLimits.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KokardKyc1Interactor_MembersInjector
  implements MembersInjector<KokardKyc1Interactor>
{
  private final Provider<SyrotraAuth> syrotraAuthProvider;
  private final Provider<TokenRepository> tokenApiRepositoryProvider;
  
  public KokardKyc1Interactor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider)
  {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }
  
  public static MembersInjector<KokardKyc1Interactor> create(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider)
  {
    return new KokardKyc1Interactor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }
  
  public void injectMembers(KokardKyc1Interactor interactor)
  {
    CommonInteractor_MembersInjector.injectSyrotraAuth(interactor, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(interactor, tokenApiRepositoryProvider.get());
  }
}
