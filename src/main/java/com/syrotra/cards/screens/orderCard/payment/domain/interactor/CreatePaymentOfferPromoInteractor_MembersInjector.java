package com.syrotra.cards.screens.orderCard.payment.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Completes an existing CreatePaymentOfferPromoInteractor by setting its SyrotraAuth and
 * TokenRepository members. The repository is not touched, because it arrives only through the
 * constructor. Both providers are held and read whenever injectMembers is called.
 */
public final class CreatePaymentOfferPromoInteractor_MembersInjector implements MembersInjector<CreatePaymentOfferPromoInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CreatePaymentOfferPromoInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<CreatePaymentOfferPromoInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CreatePaymentOfferPromoInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(CreatePaymentOfferPromoInteractor instance) {
    // Values are fetched anew from the providers on every call and handed to
    // CommonInteractor_MembersInjector, so injecting the same instance twice replaces both
    // members.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
