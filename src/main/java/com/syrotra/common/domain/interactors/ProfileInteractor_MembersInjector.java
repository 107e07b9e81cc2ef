/*
 * Supplies SyrotraAuth and TokenRepository to an existing ProfileInteractor. It uses the same
 * CommonInteractor_MembersInjector calls, in the same order, that ProfileInteractor_Factory.get()
 * uses after construction. The ProfileRepository plays no part here, since only the constructor
 * takes it.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileInteractor_MembersInjector implements MembersInjector<ProfileInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public ProfileInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  /**
   * Each call queries both providers afresh. If the TokenRepository provider throws, the
   * SyrotraAuth step has already run.
   */
  @Override
  public void injectMembers(ProfileInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, tokenApiRepositoryProvider.get());
  }

  /**
   * Returns the instance typed as the dagger MembersInjector interface.
   */
  public static MembersInjector<ProfileInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new ProfileInteractor_MembersInjector(
        syrotraAuthProvider, tokenApiRepositoryProvider);
  }
}
