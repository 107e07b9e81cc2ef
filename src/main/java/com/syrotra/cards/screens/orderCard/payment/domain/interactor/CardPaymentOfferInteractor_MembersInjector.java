package com.syrotra.cards.screens.orderCard.payment.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Fills in the SyrotraAuth and TokenRepository members of a CardPaymentOfferInteractor that
 * already exists. The repository is left alone because it arrives only through the constructor.
 * Both providers are held and read on each injectMembers call.
 */
public final class CardPaymentOfferInteractor_MembersInjector implements MembersInjector<CardPaymentOfferInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CardPaymentOfferInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<CardPaymentOfferInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CardPaymentOfferInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(CardPaymentOfferInteractor instance) {
    // Both values are fetched from their providers on every call and passed, with the instance, to
    // CommonInteractor_MembersInjector, so running injectMembers twice on one object repeats both
    // steps.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
