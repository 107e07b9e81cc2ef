/*
 * Builds a ready ConfirmCardPaymentOfferInteractor on each get call. The repository goes in
 * through the constructor. The auth object and token repository are then passed to
 * injectSyrotraAuth and injectTokenApiRepository in CommonInteractor_MembersInjector. Each call
 * creates a new interactor, while the three dependencies are whatever the providers return.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.domain.interactor;

import com.syrotra.cards.screens.orderCard.payment.data.WallettoPaymentRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class ConfirmCardPaymentOfferInteractor_Factory implements Provider {
  private final Provider<WallettoPaymentRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public ConfirmCardPaymentOfferInteractor_Factory(
      Provider<WallettoPaymentRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public ConfirmCardPaymentOfferInteractor get() {
    // Construction has to come first because the two later calls need an instance to receive the
    // values. Between these lines the interactor exists without auth or token repository.
    ConfirmCardPaymentOfferInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static ConfirmCardPaymentOfferInteractor_Factory create(
      Provider<WallettoPaymentRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new ConfirmCardPaymentOfferInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * A plain constructor call that lets other code build the interactor without providers, but the
   * result then lacks the two injected members.
   */
  public static ConfirmCardPaymentOfferInteractor newInstance(WallettoPaymentRepository repository) {
    return new ConfirmCardPaymentOfferInteractor(repository);
  }
}
