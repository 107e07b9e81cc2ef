package com.syrotra.cards.screens.orderCard.payment.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the SyrotraAuth and TokenRepository members on an already constructed
 * CardPaymentOfferPromoInteractor, without touching the repository that its constructor takes. It
 * keeps the two providers and reads both whenever injectMembers runs.
 */
public final class CardPaymentOfferPromoInteractor_MembersInjector implements MembersInjector<CardPaymentOfferPromoInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CardPaymentOfferPromoInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<CardPaymentOfferPromoInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CardPaymentOfferPromoInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(CardPaymentOfferPromoInteractor instance) {
    // Values come fresh from the providers on each call and go to CommonInteractor_MembersInjector
    // together with the instance, so injecting the same object again repeats both assignments.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
