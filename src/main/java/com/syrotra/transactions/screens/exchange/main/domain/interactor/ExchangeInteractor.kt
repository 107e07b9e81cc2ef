/*
 * Sends exchange requests: fetching rates, creating or updating an offer, and paying an offer.
 * Each method calls the repository to build its request, then hands that request and the caller's
 * success and error callbacks to a send method inherited from CommonInteractor. The method returns
 * whatever that send method returns. The interactor keeps no state between calls apart from the
 * repository reference.
 */
package com.syrotra.transactions.screens.exchange.main.domain.interactor

import com.syrotra.common.data.api.exchange.offer.ExchangeOfferResponse
import com.syrotra.common.data.api.exchange.pay.ExchangePayOfferResponse
import com.syrotra.common.data.api.exchange.rates.ExchangeRatesResponse
import com.syrotra.common.data.repo.ExchangeRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import java.math.BigDecimal

class ExchangeInteractor(private val repository: ExchangeRepository) : CommonInteractor() {

    /**
     * Takes no inputs of its own, so a new rates request is built from the repository each time
     * this is called.
     */
    fun getExchangePairs(
        callback: JICommonNetworkResponse<ExchangeRatesResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) = sendRequestWithoutLoader(
        repository.getExchangeRates(),
        callback,
        errorCallback
    )

    /**
     * Works like createOffer, but also forwards offerId. The amounts and currency codes reach the
     * repository unchanged.
     */
    fun updateOffer(
        offerId: String,
        amountFrom: BigDecimal,
        amountTo: BigDecimal,
        currencyFrom: String,
        currencyTo: String,
        callback: JICommonNetworkResponse<ExchangeOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) = sendRequestWithoutLoader(
        repository.updateOffer(
            offerId = offerId,
            amountFrom = amountFrom,
            amountTo = amountTo,
            currencyFrom = currencyFrom,
            currencyTo = currencyTo
        ),
        callback,
        errorCallback
    )

    fun createOffer(
        amountFrom: BigDecimal,
        amountTo: BigDecimal,
        currencyFrom: String,
        currencyTo: String,
        callback: JICommonNetworkResponse<ExchangeOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) = sendRequestWithoutLoader(
        repository.createOffer(
            amountFrom = amountFrom,
            amountTo = amountTo,
            currencyFrom = currencyFrom,
            currencyTo = currencyTo
        ),
        callback,
        errorCallback
    )

    /**
     * Unlike the other three methods, this one goes through sendRequest rather than
     * sendRequestWithoutLoader. Its id is passed to payOffer as offerId.
     */
    fun createTransfer(
        id: String,
        callback: JICommonNetworkResponse<ExchangePayOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) = sendRequest(
        repository.payOffer(
            offerId = id
        ),
        callback,
        errorCallback
    )
}
