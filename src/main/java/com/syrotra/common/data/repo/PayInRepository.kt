/*
 * Exposes the pay-in endpoints of ApiPayInInterfaces as plain Rx streams. Each method packs its
 * arguments into a request object, or passes ids straight through, and returns the API's stream
 * without subscribing, mapping or scheduling it. The only state is the operation name, which is
 * fixed at construction and stamped into both offer requests. Cards are added and validated
 * through addCard, prepareValidationCard and validateCard. Offers are created, updated, paid and
 * followed up by offer id.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.operationSettings.dto.OperationName
import com.syrotra.common.data.api.payIn.ApiPayInInterfaces
import com.syrotra.common.data.api.payIn.dto.PayinFingerprint
import com.syrotra.common.data.api.payIn.dto.card.CreateCardRequest
import com.syrotra.common.data.api.payIn.dto.cardPrepareValidation.CardPrepareValidationRequest
import com.syrotra.common.data.api.payIn.dto.cardPrepareValidation.CardPrepareValidationResponse
import com.syrotra.common.data.api.payIn.dto.cardValidation.CardValidationRequest
import com.syrotra.common.data.api.payIn.dto.data.PayInDataResponse
import com.syrotra.common.data.api.payIn.dto.offer.CreateOfferRequest
import com.syrotra.common.data.api.payIn.dto.offer.PayInOfferResponse
import com.syrotra.common.data.api.payIn.dto.offer.UpdateOfferRequest
import com.syrotra.common.data.api.payIn.dto.pay.PayOfferRequest
import com.syrotra.common.data.api.payIn.dto.pay.PayOfferResponse
import com.syrotra.common.data.api.payIn.dto.payCallback.PayinCallbackResponse

import java.math.BigDecimal

import io.reactivex.Completable
import io.reactivex.Observable

class PayInRepository(private val apiPayInInterfaces: ApiPayInInterfaces) : CommonCleanRepository() {
    /**
     * Holds the enum constant's name, the string PAYIN, so create and update requests always
     * report the same operation and callers cannot pass a different one.
     */
    private val operationName = OperationName.PAYIN.name

    fun getData(): Observable<PayInDataResponse> {
        return apiPayInInterfaces.getData()
    }

    /**
     * A null cardId is forwarded as is. Both amount and toAmount are sent, so the caller supplies
     * the converted amount; this method does not compute it.
     */
    fun createOffer(
        amount: BigDecimal,
        cardId: Int?,
        fromCurrency: String,
        toAmount: BigDecimal,
        toCurrency: String
    ): Observable<PayInOfferResponse> {
        return apiPayInInterfaces.createOffer(
            CreateOfferRequest(
                amount,
                cardId,
                fromCurrency,
                operationName,
                toAmount,
                toCurrency
            )
        )
    }

    fun updateOffer(
        offerId: Int,
        amount: BigDecimal,
        fromCurrency: String,
        toAmount: BigDecimal,
        toCurrency: String
    ): Observable<PayInOfferResponse> {
        // offerId goes outside the body, as its own argument to the API call, while the body
        // repeats the amounts and currencies. Unlike creation, no card id is sent.
        return apiPayInInterfaces.updateOffer(
            offerId, UpdateOfferRequest(
                amount,
                fromCurrency,
                operationName,
                toAmount,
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
        // When toLongOrNull yields null for the card number, the request carries 0L instead of failing
        // before the call.
        return apiPayInInterfaces.addCard(
            CreateCardRequest(
                expirationMonth,
                expirationYear,
                cardHolder,
                cardNumber.toLongOrNull() ?: 0L
            )
        )
    }

    fun payOffer(offerId: Int, cvv: String, fingerprint: PayinFingerprint): Observable<PayOfferResponse> {
        return apiPayInInterfaces.payOffer(
            offerId,
            PayOfferRequest(
                cvv,
                fingerprint
            )
        )
    }

    /**
     * The third constructor argument of CardPrepareValidationRequest is always null here. The card
     * is identified by cardId, sent alongside cvv and fingerprint.
     */
    fun prepareValidationCard(cardId: Int, cvv: String, fingerprint: PayinFingerprint): Observable<CardPrepareValidationResponse> {
        return apiPayInInterfaces.cardPrepareValidation(
            CardPrepareValidationRequest(
                cvv,
                cardId,
                null,
                fingerprint
            )
        )
    }

    fun validateCard(cardId: Int, validationCode: String): Completable {
        return apiPayInInterfaces.cardValidate(
            CardValidationRequest(
                cardId,
                validationCode
            )
        )
    }

    fun payCallback(offerId: Int): Observable<PayinCallbackResponse> {
        return apiPayInInterfaces.payCallback(offerId)
    }
}
