/*
 * Turns pay-in confirmation actions into repository requests for one offer, identified by offerId.
 * Each method builds its request and passes it to sendRequest together with the caller's success
 * and error callbacks, so results come back only through those callbacks. Pay, amount update and
 * pay callback are separate calls; this class keeps no state between them and enforces no order.
 */
package com.syrotra.transactions.screens.payin.confirmation.domain

import com.syrotra.common.data.api.payIn.dto.PayinFingerprint
import com.syrotra.common.data.api.payIn.dto.offer.PayInOfferResponse
import com.syrotra.common.data.api.payIn.dto.pay.PayOfferResponse
import com.syrotra.common.data.api.payIn.dto.payCallback.PayinCallbackResponse
import com.syrotra.common.data.repo.PayInRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.utils.toBigDecimalSafe

class PayinConfirmationInteractor(private val repository: PayInRepository) : CommonInteractor() {

    fun pay(
        offerId: Int,
        cvv: String,
        fingerprint: PayinFingerprint,
        callback: JICommonNetworkResponse<PayOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // The CVV and fingerprint are passed on as given, with no check here.
        val request = repository.payOffer(offerId, cvv, fingerprint)
        sendRequest(request, callback, errorCallback)
    }

    fun updateOffer(
        offerId: Int,
        sum: String,
        fromCurrency: String,
        sumTo: String,
        toCurrency: String,
        callback: JICommonNetworkResponse<PayInOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // Both amounts arrive as text and are converted with toBigDecimalSafe just before the
        // request. The currency codes are passed through unchanged.
        val request =
            repository.updateOffer(offerId, sum.toBigDecimalSafe(), fromCurrency, sumTo.toBigDecimalSafe(), toCurrency)
        sendRequest(request, callback, errorCallback)
    }

    fun payCallback(
        offerId: Int,
        callback: JICommonNetworkResponse<PayinCallbackResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // Needs only the offer id; everything else comes from the server response.
        val request = repository.payCallback(offerId)
        sendRequest(request, callback, errorCallback)
    }

}
