/*
 * Builds a PayinByCardInteractor on demand from three providers. The pay-in repository goes into
 * the constructor, then the auth value and token repository are handed to
 * CommonInteractor_MembersInjector once the object exists. Each get() asks all three providers
 * again, so whether instances are shared depends on those providers.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.interactors;

import com.syrotra.common.data.repo.PayInRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class PayinByCardInteractor_Factory
    implements Provider<PayinByCardInteractor> {
  /**
   * Used only as the constructor argument in get(); the other two providers feed the inject calls
   * that follow.
   */
  private final Provider<PayInRepository> payInRepositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public PayinByCardInteractor_Factory(Provider<PayInRepository> payInRepositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.payInRepositoryProvider = payInRepositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public PayinByCardInteractor get() {
    // The object must exist before the two inject calls below can receive it, so construction
    // comes first. The providers are asked in the order repository, auth, token.
    PayinByCardInteractor instance = newInstance(payInRepositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and asks none of them, so no dependency is resolved until get()
   * runs.
   */
  public static PayinByCardInteractor_Factory create(
      Provider<PayInRepository> payInRepositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new PayinByCardInteractor_Factory(payInRepositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * This takes only the repository. A caller using it directly must set SyrotraAuth and
   * TokenRepository itself.
   */
  public static PayinByCardInteractor newInstance(PayInRepository payInRepository) {
    return new PayinByCardInteractor(payInRepository);
  }
}
