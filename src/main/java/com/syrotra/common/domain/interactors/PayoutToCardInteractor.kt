/*
 * Drives the payout-to-card flow. Each method asks PayoutCardRepository for a stream and passes
 * it, with the caller's callbacks, to CommonInteractor's sendRequest or sendRequestWithoutLoader.
 * The methods cover loading payout data, creating and updating an offer, paying an offer by id,
 * and adding a card. The offer id used by updateOffer and pay always comes from the caller, and
 * nothing here stores it. Error handling differs per method: getData defaults to a no-op handler,
 * pay requires one, and the rest default to null.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.api.payoutToCard.data.PayoutDataResponse
import com.syrotra.common.data.api.payoutToCard.offer.PayoutToCardOfferResponse
import com.syrotra.common.data.api.payoutToCard.pay.PayOfferPayoutToCardResponse
import com.syrotra.common.data.repo.PayoutCardRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import java.math.BigDecimal

class PayoutToCardInteractor(
    private val payoutCardRepository: PayoutCardRepository
) : CommonInteractor() {
    fun getData(
        callback: JICommonNetworkResponse<PayoutDataResponse>,
        errorCallback: JICommonNetworkErrorResponse = GetDataErrorIgnored
    ) {
        sendRequest(payoutCardRepository.getData(), callback, errorCallback)
    }

    fun createOffer(
        amount: BigDecimal,
        cardId: Int?,
        fromCurrency: String,
        toCurrency: String,
        callback: JICommonNetworkResponse<PayoutToCardOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse? = null
    ) {
        sendRequest(
            payoutCardRepository.createOffer(
                amount,
                cardId,
                fromCurrency,
                toCurrency
            ),
            callback,
            errorCallback
        )
    }


    /**
     * Arguments are reordered for the repository, which takes amount before cardId. Keep this
     * mapping in step if either signature changes.
     */
    fun updateOffer(
        offerId: Int,
        cardId: Int?,
        amount: BigDecimal,
        fromCurrency: String,
        toCurrency: String,
        callback: JICommonNetworkResponse<PayoutToCardOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse? = null
    ) {
        sendRequest(
            payoutCardRepository.updateOffer(
                offerId,
                amount,
                cardId,
                fromCurrency,
                toCurrency
            ),
            callback,
            errorCallback
        )
    }


    fun pay(
        offerId: Int, callback: JICommonNetworkResponse<PayOfferPayoutToCardResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(payoutCardRepository.payOffer(offerId), callback, errorCallback)
    }


    fun addCard(
        expirationMonth: Int,
        expirationYear: Int,
        cardHolder: String,
        cardNumber: String,
        callback: JICommonNetworkResponse<Unit>,
        errorCallback: JICommonNetworkErrorResponse? = null
    ) {
        // toObservable<Unit>() on this completion-only source emits no Unit item. That is why
        // success is reported from doOnComplete rather than from an emitted value. The same
        // callback is also handed to sendRequestWithoutLoader.
        sendRequestWithoutLoader(
            payoutCardRepository.addCard(
                expirationMonth,
                expirationYear,
                cardHolder,
                cardNumber
            ).doOnComplete { callback.onResponseSuccess(Unit) }.toObservable<Unit>(),
            callback,
            errorCallback
        )
    }
}
