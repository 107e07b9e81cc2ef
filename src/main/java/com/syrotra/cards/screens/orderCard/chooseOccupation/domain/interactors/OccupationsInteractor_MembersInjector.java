/*
 * Applies only the shared auth and token repository fields to an OccupationsInteractor built
 * elsewhere, which is what an instance from OccupationsInteractor_Factory.newInstance still lacks.
 * Both values come from the providers on every injectMembers call and are written through
 * CommonInteractor_MembersInjector, in the same order as in the factory's get.
 */
package com.syrotra.cards.screens.orderCard.chooseOccupation.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OccupationsInteractor_MembersInjector implements MembersInjector<OccupationsInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public OccupationsInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<OccupationsInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new OccupationsInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(OccupationsInteractor instance) {
    // Calling injectMembers again on the same interactor replaces both fields with newly provided
    // values.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
