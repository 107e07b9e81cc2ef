/*
 * Forwards Walletto card payment offer calls to CardsApiInterfaces. Create and get take a request
 * id and currency and return the API's Observable unchanged. Confirm instead runs the response
 * through a lambda supplied by the caller. The repository keeps no state beyond the api reference.
 */
package com.syrotra.cards.screens.orderCard.payment.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.CardPaymentOfferResponse
import com.syrotra.cards.data.api.dto.WallettoCardPaymentOfferConfirmResponse
import com.syrotra.common.data.repo.CommonCleanRepository

import io.reactivex.Observable

class WallettoPaymentRepository(val api: CardsApiInterfaces) : CommonCleanRepository() {

    fun createWallettoCardPaymentOffer(
        requestId: String?,
        currency: String?
    ): Observable<CardPaymentOfferResponse> {
        return api.createWallettoCardPaymentOffer(requestId, currency)
    }

    /**
     * The caller gets back Observable<Unit>, so the confirm response is seen only by the map lambda.
     */
    fun confirmOffer(cardPaymentOfferId: String, map: (WallettoCardPaymentOfferConfirmResponse) -> Unit): Observable<Unit> =
        api.confirmWallettoCardOffer(cardPaymentOfferId).map { map(it) }

    /**
     * Takes the same arguments as createWallettoCardPaymentOffer but calls a get endpoint, and
     * passes nulls through unchecked.
     */
    fun getWallettoCardOffer(requestId: String?, currency: String?): Observable<CardPaymentOfferResponse> {
        return api.getWallettoCardOffer(requestId, currency)
    }
}
