/*
 * Builds a PayinConfirmationInteractor in two stages. Its constructor gets the pay-in repository,
 * then the auth value and token repository go to CommonInteractor_MembersInjector. The steps and
 * their order match PayinByCardInteractor_Factory; only the created type differs.
 */
package com.syrotra.transactions.screens.payin.confirmation.domain;

import com.syrotra.common.data.repo.PayInRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class PayinConfirmationInteractor_Factory
    implements Provider<PayinConfirmationInteractor> {
  private final Provider<PayInRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public PayinConfirmationInteractor_Factory(Provider<PayInRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public PayinConfirmationInteractor get() {
    // Construction must come first because the inject calls need the finished object. Each get()
    // asks all three providers again.
    PayinConfirmationInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static PayinConfirmationInteractor_Factory create(
      Provider<PayInRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new PayinConfirmationInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Like PayinByCardInteractor_Factory.newInstance, this sets only the repository. A caller using
   * it directly must supply the auth value and token repository separately, for example through
   * PayinConfirmationInteractor_MembersInjector.
   */
  public static PayinConfirmationInteractor newInstance(PayInRepository repository) {
    return new PayinConfirmationInteractor(repository);
  }
}
