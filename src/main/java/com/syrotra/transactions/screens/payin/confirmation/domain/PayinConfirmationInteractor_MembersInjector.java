/*
 * Supplies the auth value and token repository to a PayinConfirmationInteractor that already
 * exists, completing what its one-argument constructor leaves unset. It stores only providers and
 * forwards both values to CommonInteractor_MembersInjector, matching the second stage of
 * PayinConfirmationInteractor_Factory.get().
 */
package com.syrotra.transactions.screens.payin.confirmation.domain;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PayinConfirmationInteractor_MembersInjector
    implements MembersInjector<PayinConfirmationInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public PayinConfirmationInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<PayinConfirmationInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new PayinConfirmationInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(PayinConfirmationInteractor instance) {
    // The auth value is handed over before the token repository. Both providers are asked on every
    // call, and a provider that throws stops the second step.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
