package com.syrotra.cards.screens.orderCard.payment.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Injects SyrotraAuth and TokenRepository into a ConfirmCardPaymentOfferPromoInteractor that was
 * built elsewhere, leaving its constructor-supplied repository as it is. The two providers are
 * kept and are read on every injectMembers call.
 */
public final class ConfirmCardPaymentOfferPromoInteractor_MembersInjector implements MembersInjector<ConfirmCardPaymentOfferPromoInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public ConfirmCardPaymentOfferPromoInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<ConfirmCardPaymentOfferPromoInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new ConfirmCardPaymentOfferPromoInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(ConfirmCardPaymentOfferPromoInteractor instance) {
    // Each call pulls new values from both providers and passes them, with the instance, to
    // CommonInteractor_MembersInjector, so repeating the call on one object reassigns both
    // members.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
