/*
 * Wraps the payout-to-card API and returns its Rx streams untouched. The offer methods build
 * PayoutToCardOfferRequest from the amount, an optional card id and the two currencies. addCard
 * reuses the pay-in CreateCardRequest, and paying needs only the offer id. Unlike the pay-in
 * repository, no operation name and no target amount are sent, so only the source amount reaches
 * the server.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.payIn.dto.card.CreateCardRequest
import com.syrotra.common.data.api.payoutToCard.ApiPayoutToCardInterfaces
import com.syrotra.common.data.api.payoutToCard.data.PayoutDataResponse
import com.syrotra.common.data.api.payoutToCard.offer.PayoutToCardOfferRequest
import com.syrotra.common.data.api.payoutToCard.offer.PayoutToCardOfferResponse
import com.syrotra.common.data.api.payoutToCard.pay.PayOfferPayoutToCardResponse

import java.math.BigDecimal

import io.reactivex.Completable
import io.reactivex.Observable

class PayoutCardRepository(
    private val payoutInterfaces: ApiPayoutToCardInterfaces
) : CommonRepository() {

    fun getData(): Observable<PayoutDataResponse> {
        return payoutInterfaces.getData()
    }

    fun createOffer(
        amount: BigDecimal,
        cardId: Int?,
        fromCurrency: String,
        toCurrency: String
    ): Observable<PayoutToCardOfferResponse> {
        return payoutInterfaces.createPayoutToCardOffer(
            PayoutToCardOfferRequest(
                amount,
                cardId,
                fromCurrency,
                toCurrency
            )
        )
    }

    /**
     * Create and update share one request type, and update differs only by passing offerId beside
     * it. A null cardId is therefore sent as null in both.
     */
    fun updateOffer(
        offerId: Int,
        amount: BigDecimal,
        cardId: Int?,
        fromCurrency: String,
        toCurrency: String
    ): Observable<PayoutToCardOfferResponse> {
        return payoutInterfaces.updatePayoutToCardOffer(
            offerId, PayoutToCardOfferRequest(
                amount,
                cardId,
                fromCurrency,
                toCurrency
            )
        )
    }

    fun addCard(
        expirationMonth: Int,
        expirationYear: Int,
        cardHolder: String,
        cardNumber: String
    ): Completable {
        // The same 0L fallback as in pay-in applies when toLongOrNull yields null.
        return payoutInterfaces.addCard(
            CreateCardRequest(
                expirationMonth,
                expirationYear,
                cardHolder,
                cardNumber.toLongOrNull() ?: 0L
            )
        )
    }

    /**
     * pay and payOffer make the same call with the same offer id, so either one returns the same
     * stream type and result.
     */
    fun pay(offerId: Int): Observable<PayOfferPayoutToCardResponse> {
        return payoutInterfaces.payOffer(offerId)
    }

    fun payOffer(offerId: Int): Observable<PayOfferPayoutToCardResponse> {
        return payoutInterfaces.payOffer(offerId)
    }

}
