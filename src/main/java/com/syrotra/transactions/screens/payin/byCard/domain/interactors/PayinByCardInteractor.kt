/*
 * Wraps PayInRepository calls for paying in by card (adding and validating a card, loading pay-in
 * data, creating and updating offers, preparing card validation) and passes each resulting stream
 * with the caller's callbacks to the send helpers inherited from CommonInteractor. Some calls use
 * sendRequest and others use sendRequestWithoutLoader. For addCard and validateCard, success is
 * signalled from a doOnComplete hook with Unit rather than by an emitted item. The only state is
 * the repository, and each call starts one independent request.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.interactors

import com.syrotra.common.data.api.payIn.dto.PayinFingerprint
import com.syrotra.common.data.api.payIn.dto.cardPrepareValidation.CardPrepareValidationResponse
import com.syrotra.common.data.api.payIn.dto.data.PayInDataResponse
import com.syrotra.common.data.api.payIn.dto.offer.PayInOfferResponse
import com.syrotra.common.data.repo.PayInRepository
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import java.math.BigDecimal
import io.reactivex.functions.Action

class PayinByCardInteractor(private val payInRepository: PayInRepository) : CommonInteractor() {

    /**
     * Uses the no-loader send helper, and the same callback object is given both to the completion
     * hook and to the helper.
     */
    fun addCard(
        expirationMonth: Int,
        expirationYear: Int,
        cardHolder: String,
        cardNumber: String,
        callback: JICommonNetworkResponse<Unit>,
        errorCallback: JICommonNetworkErrorResponse = object : JICommonNetworkErrorResponse {
            // The default error handler does nothing, so failures go unnoticed unless the caller
            // passes its own handler.
            override fun onResponseError(apiError: ApiError) {}
        }) {
        // Success is reported once the request completes
        sendRequestWithoutLoader(
                payInRepository.addCard(expirationMonth,
                        expirationYear,
                        cardHolder,
                        cardNumber).doOnComplete(Action { callback.onResponseSuccess(Unit) }).toObservable(),
                callback, errorCallback
        )
    }

    /**
     * Unlike addCard, this goes through sendRequest, and its error callback defaults to null
     * rather than to a no-op object.
     */
    fun validateCard(
        cardId: Int,
        validationCode: String,
        callback: JICommonNetworkResponse<Unit>,
        errorCallback: JICommonNetworkErrorResponse? = null) {
        // Success is reported once the request completes
        sendRequest(
                payInRepository.validateCard(cardId, validationCode)
                        .doOnComplete(Action { callback.onResponseSuccess(Unit) }).toObservable(),
                callback, errorCallback
        )
    }

    /**
     * The repository stream is passed on unchanged, so the callback receives the PayInDataResponse
     * as the repository delivers it.
     */
    fun getData(
        callback: JICommonNetworkResponse<PayInDataResponse>,
        errorCallback: JICommonNetworkErrorResponse = object : JICommonNetworkErrorResponse {
            override fun onResponseError(apiError: ApiError) {}
        }) {
        sendRequest(
                payInRepository.getData(),
                callback,
                errorCallback
        )
    }

    /**
     * cardId is nullable and is forwarded as is, so an offer can be requested without naming a
     * card; both the source amount and the target amount are sent.
     */
    fun createOffer(
        amount: BigDecimal,
        cardId: Int?,
        fromCurrency: String,
        toAmount: BigDecimal,
        toCurrency: String,
        callback: JICommonNetworkResponse<PayInOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse = object : JICommonNetworkErrorResponse {
            override fun onResponseError(apiError: ApiError) {}
        }
    ) {
        sendRequest(
                payInRepository.createOffer(
                        amount,
                        cardId,
                        fromCurrency,
                        toAmount,
                        toCurrency),
                callback,
                errorCallback
        )
    }

    /**
     * Targets an existing offer by offerId and takes no card id, unlike createOffer, but returns
     * the same PayInOfferResponse type.
     */
    fun updateOffer(
        offerId: Int,
        amount: BigDecimal,
        fromCurrency: String,
        toAmount: BigDecimal,
        toCurrency: String,
        callback: JICommonNetworkResponse<PayInOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse = object : JICommonNetworkErrorResponse {
            override fun onResponseError(apiError: ApiError) {}
        }
    ) {
        sendRequest(
                payInRepository.updateOffer(
                        offerId,
                        amount,
                        fromCurrency,
                        toAmount,
                        toCurrency),
                callback, errorCallback)
    }

    /**
     * Sends the cvv and device fingerprint with the card id through the no-loader helper;
     * errorCallback defaults to null here, as in validateCard.
     */
    fun prepareValidationCard(
        cardId: Int,
        cvv: String,
        fingerprint: PayinFingerprint,
        callback: JICommonNetworkResponse<CardPrepareValidationResponse>,
        errorCallback: JICommonNetworkErrorResponse? = null
    ) {
        sendRequestWithoutLoader(
                payInRepository.prepareValidationCard(
                        cardId, cvv, fingerprint
                ),
                callback, errorCallback
        )
    }

}
