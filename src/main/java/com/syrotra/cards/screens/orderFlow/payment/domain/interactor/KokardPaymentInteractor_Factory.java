/*
 * Builds KokardPaymentInteractor the same way WallettoAddressInteractor_Factory builds its
 * interactor. The payment repository is passed to the constructor, then auth and token are set as
 * fields through CommonInteractor_MembersInjector. The finished interactor is the type that
 * KokardPaymentPresenter_Factory requests from its first provider.
 */
package com.syrotra.cards.screens.orderFlow.payment.domain.interactor;

import com.syrotra.cards.screens.orderFlow.payment.data.KokardPaymentRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KokardPaymentInteractor_Factory implements Factory<KokardPaymentInteractor> {
  private final Provider<KokardPaymentRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public KokardPaymentInteractor_Factory(
      Provider<KokardPaymentRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public KokardPaymentInteractor get() {
    // The instance must exist before the two field injections below can run on it, so construction
    // stays first.
    KokardPaymentInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static KokardPaymentInteractor_Factory create(
      Provider<KokardPaymentRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new KokardPaymentInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Returns an interactor given only its repository. Auth and token still need
   * KokardPaymentInteractor_MembersInjector or the two calls made in get().
   */
  public static KokardPaymentInteractor newInstance(KokardPaymentRepository repository) {
    return new KokardPaymentInteractor(repository);
  }
}
