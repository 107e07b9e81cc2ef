/*
 * Fills the SyrotraAuth and TokenRepository members of a KokardInteractor that already exists,
 * delegating both writes to CommonInteractor_MembersInjector's static methods. Unlike
 * KokardInteractor_Factory, it neither constructs the interactor nor supplies its repository; it
 * covers only the member step.
 */
package com.syrotra.cards.screens.orderCard.identity.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KokardInteractor_MembersInjector
    implements MembersInjector<KokardInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public KokardInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<KokardInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new KokardInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(KokardInteractor instance) {
    // Each provider is queried once per injectMembers call; the auth value is written before the
    // token repository, as in the factory's get().
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
