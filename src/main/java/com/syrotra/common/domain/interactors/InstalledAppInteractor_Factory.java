/*
 * Creates InstalledAppInteractor objects by passing an InstalledAppsRepository to the constructor
 * and then handing a SyrotraAuth and a TokenRepository, each with the new instance, to
 * CommonInteractor_MembersInjector. The providers are stored once and read again on every get(),
 * so nothing is cached here. newInstance is the construction step that get() relies on, and it is
 * also public for callers that supply the other two dependencies some other way.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.InstalledAppsRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class InstalledAppInteractor_Factory implements Provider<InstalledAppInteractor> {
  private final Provider<InstalledAppsRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public InstalledAppInteractor_Factory(Provider<InstalledAppsRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public InstalledAppInteractor get() {
    // Construction comes first, so the constructor sees only the repository and neither injected
    // value.
    InstalledAppInteractor instance = newInstance(repositoryProvider.get());
    // A failure in either of the next two providers discards the instance built on the line above.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static InstalledAppInteractor_Factory create(
      Provider<InstalledAppsRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new InstalledAppInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Performs no injection; the auth and token repository steps live only in get().
   */
  public static InstalledAppInteractor newInstance(InstalledAppsRepository repository) {
    return new InstalledAppInteractor(repository);
  }
}
