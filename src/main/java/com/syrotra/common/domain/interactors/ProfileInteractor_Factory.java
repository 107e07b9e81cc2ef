/*
 * Yields a new ProfileInteractor on every get(). The ProfileRepository provider supplies the
 * constructor argument. After that, the SyrotraAuth and TokenRepository providers supply values
 * that are passed to the instance through CommonInteractor_MembersInjector, auth first.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.ProfileRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class ProfileInteractor_Factory implements Provider<ProfileInteractor> {
  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  /**
   * Providers are stored without checks, so a null one only fails once get() reaches it. For
   * example, a null tokenApiRepositoryProvider fails after the interactor is already constructed.
   */
  public ProfileInteractor_Factory(
      Provider<ProfileRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public ProfileInteractor get() {
    ProfileInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static ProfileInteractor_Factory create(
      Provider<ProfileRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new ProfileInteractor_Factory(
        repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Constructor step only, without the two inject calls that get() adds.
   */
  public static ProfileInteractor newInstance(ProfileRepository repository) {
    return new ProfileInteractor(repository);
  }
}
