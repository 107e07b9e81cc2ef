/*
 * Forwards promo-code card payment offer calls to CardsApiInterfaces and returns each call's
 * Observable unchanged. The nullable request id, currency and promo code are passed straight
 * through without checks. The repository holds no state beyond the api reference.
 */
package com.syrotra.cards.screens.orderCard.payment.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.CardPaymentOfferResponse
import com.syrotra.cards.data.api.dto.WallettoCardPaymentOfferConfirmResponse
import com.syrotra.common.data.repo.CommonCleanRepository

import io.reactivex.Observable

class CardPaymentOfferPromoRepository(val api: CardsApiInterfaces) : CommonCleanRepository() {

    fun createOfferWithPromoCode(
        requestId: String?,
        currency: String?,
        promoCode: String?
    ): Observable<CardPaymentOfferResponse> {
        return api.createWallettoCardPaymentOfferWithPromo(requestId, currency, promoCode)
    }

    fun confirmOfferWithPromoCode(cardPaymentOfferId: String?): Observable<WallettoCardPaymentOfferConfirmResponse> {
        return api.confirmWallettoCardOffer(cardPaymentOfferId)
    }

    fun applyPromoCode(
        requestId: String?,
        currency: String?,
        promoCode: String?
    ): Observable<CardPaymentOfferResponse> {
        // Takes the same three arguments as createOfferWithPromoCode but calls the get endpoint
        // instead of the create one.
        return api.getWallettoCardOfferWithPromo(requestId, currency, promoCode)
    }
}
