/*
 * Fills the four interactor fields of an already constructed CardPaymentConfirmViewModel under
 * Dagger's MembersInjector contract. The injector holds one Provider per field. injectMembers
 * takes one value from each provider and hands it to a matching static setter, which writes the
 * view model's field directly. The static setters can also be called on their own to set a single
 * field without an injector. Because injection runs on an existing instance, none of these fields
 * are set while the view model's constructor runs.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.presentation;

import com.syrotra.cards.screens.orderCard.payment.domain.interactor.ConfirmCardPaymentOfferPromoInteractor;
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.CreatePaymentOfferPromoInteractor;
import com.syrotra.cards.screens.orderCard.paymentConfirm.domain.interactor.ConfirmCardPaymentOfferInteractor;
import com.syrotra.cards.screens.orderCard.paymentConfirm.domain.interactor.CreateCardPaymentOfferInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardPaymentConfirmViewModel_MembersInjector implements MembersInjector<CardPaymentConfirmViewModel> {
    /**
     * Providers are kept rather than values, so each injectMembers call asks every provider again.
     * Whether that yields a fresh or a shared interactor depends on the provider passed in.
     */
    private final Provider<CreateCardPaymentOfferInteractor> createCardPaymentOfferInteractorProvider;

    private final Provider<ConfirmCardPaymentOfferInteractor> confirmCardPaymentOfferInteractorProvider;

    private final Provider<CreatePaymentOfferPromoInteractor> createPaymentOfferPromoInteractorProvider;

    private final Provider<ConfirmCardPaymentOfferPromoInteractor> confirmCardPaymentOfferPromoInteractorProvider;

    public CardPaymentConfirmViewModel_MembersInjector(
            Provider<CreateCardPaymentOfferInteractor> createCardPaymentOfferInteractorProvider,
            Provider<ConfirmCardPaymentOfferInteractor> confirmCardPaymentOfferInteractorProvider,
            Provider<CreatePaymentOfferPromoInteractor> createPaymentOfferPromoInteractorProvider,
            Provider<ConfirmCardPaymentOfferPromoInteractor> confirmCardPaymentOfferPromoInteractorProvider) {
        this.createCardPaymentOfferInteractorProvider = createCardPaymentOfferInteractorProvider;
        this.confirmCardPaymentOfferInteractorProvider = confirmCardPaymentOfferInteractorProvider;
        this.createPaymentOfferPromoInteractorProvider = createPaymentOfferPromoInteractorProvider;
        this.confirmCardPaymentOfferPromoInteractorProvider = confirmCardPaymentOfferPromoInteractorProvider;
    }

    /**
     * Uses the same parameter order as the constructor and simply forwards to it. The four
     * Provider types all differ, so a mismatched argument fails to compile.
     */
    public static MembersInjector<CardPaymentConfirmViewModel> create(
            Provider<CreateCardPaymentOfferInteractor> createCardPaymentOfferInteractorProvider,
            Provider<ConfirmCardPaymentOfferInteractor> confirmCardPaymentOfferInteractorProvider,
            Provider<CreatePaymentOfferPromoInteractor> createPaymentOfferPromoInteractorProvider,
            Provider<ConfirmCardPaymentOfferPromoInteractor> confirmCardPaymentOfferPromoInteractorProvider) {
        return new CardPaymentConfirmViewModel_MembersInjector(createCardPaymentOfferInteractorProvider,
                confirmCardPaymentOfferInteractorProvider, createPaymentOfferPromoInteractorProvider,
                confirmCardPaymentOfferPromoInteractorProvider);
    }

    /**
     * Writes the field with a plain assignment, so the view model's field must not be private. A
     * null argument is stored as it is, with no check here.
     */
    public static void injectConfirmCardPaymentOfferInteractor(CardPaymentConfirmViewModel instance,
                                                               ConfirmCardPaymentOfferInteractor confirmCardPaymentOfferInteractor) {
        instance.confirmCardPaymentOfferInteractor = confirmCardPaymentOfferInteractor;
    }

    public static void injectConfirmCardPaymentOfferPromoInteractor(CardPaymentConfirmViewModel instance,
                                                               ConfirmCardPaymentOfferPromoInteractor
                                                                       confirmCardPaymentOfferPromoInteractor) {
        instance.confirmCardPaymentOfferPromoInteractor = confirmCardPaymentOfferPromoInteractor;
    }

    public static void injectCreateCardPaymentOfferInteractor(CardPaymentConfirmViewModel instance,
                                                              CreateCardPaymentOfferInteractor createCardPaymentOfferInteractor) {
        instance.createCardPaymentOfferInteractor = createCardPaymentOfferInteractor;
    }

    public static void injectCreatePaymentOfferPromoInteractor(CardPaymentConfirmViewModel instance,
                                                              CreatePaymentOfferPromoInteractor
                                                                      createPaymentOfferPromoInteractor) {
        instance.createPaymentOfferPromoInteractor = createPaymentOfferPromoInteractor;
    }

    @Override
    public void injectMembers(CardPaymentConfirmViewModel instance) {
        // The four fields are filled in the order below, one provider call each. No step reads
        // another field, so the order carries no dependency. If a provider throws, the fields set
        // before it stay set and the rest stay untouched.
        injectCreateCardPaymentOfferInteractor(instance, createCardPaymentOfferInteractorProvider.get());
        injectConfirmCardPaymentOfferInteractor(instance, confirmCardPaymentOfferInteractorProvider.get());
        injectCreatePaymentOfferPromoInteractor(instance, createPaymentOfferPromoInteractorProvider.get());
        injectConfirmCardPaymentOfferPromoInteractor(instance,
                confirmCardPaymentOfferPromoInteractorProvider.get());
    }

}
