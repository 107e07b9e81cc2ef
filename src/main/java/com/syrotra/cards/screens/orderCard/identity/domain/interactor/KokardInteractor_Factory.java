/*
 * Builds a KokardInteractor for Dagger in two steps: the KokardRepository goes in through the
 * constructor, then the SyrotraAuth and TokenRepository members are set through
 * CommonInteractor_MembersInjector's static methods. All three dependencies are held as providers
 * and are resolved only inside get(), not when the factory is created.
 */
package com.syrotra.cards.screens.orderCard.identity.domain.interactor;

import com.syrotra.cards.screens.orderCard.identity.data.KokardRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class KokardInteractor_Factory implements Provider<KokardInteractor> {
  private final Provider<KokardRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public KokardInteractor_Factory(Provider<KokardRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static KokardInteractor_Factory create(Provider<KokardRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new KokardInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Takes only the repository; the two other members are set by get() afterwards, so a caller
   * using newInstance alone must inject them separately.
   */
  public static KokardInteractor newInstance(KokardRepository repository) {
    return new KokardInteractor(repository);
  }

  @Override
  public KokardInteractor get() {
    // The object must exist before the member setters run, because those static injectors write
    // into an existing instance.
    KokardInteractor instance = newInstance(repositoryProvider.get());
    // The fields are written through the CommonInteractor injector, so this factory never names
    // them itself; auth is set before the token repository.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }
}
