/*
 * Wraps the exchange calls of ExchangeRepository: listing rates, creating and updating an offer,
 * and paying it. Each method passes the repository's request, together with the caller's success
 * and error callbacks, to a send helper inherited from CommonInteractor. The interactor keeps no
 * state besides the repository, and results reach the caller only through the callbacks.
 */
package com.syrotra.litesdk.screens.exchange.main.domain.interactor

import com.syrotra.litesdk.screens.common.data.api.exchange.offer.ExchangeOfferResponse
import com.syrotra.litesdk.screens.common.data.api.exchange.pay.ExchangePayOfferResponse
import com.syrotra.litesdk.screens.common.data.api.exchange.rates.ExchangeRatesResponse
import com.syrotra.litesdk.screens.common.data.repo.ExchangeRepository
import com.syrotra.litesdk.screens.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.litesdk.screens.common.domain.dto.JICommonNetworkResponse
import com.syrotra.litesdk.screens.common.domain.interactors.CommonInteractor
import java.math.BigDecimal

class ExchangeInteractor(private val repository: ExchangeRepository) : CommonInteractor() {

    fun createOffer(
        amountFrom: BigDecimal,
        amountTo: BigDecimal,
        currencyFrom: String,
        currencyTo: String,
        callback: JICommonNetworkResponse<ExchangeOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // Amounts and currency codes are forwarded unchanged and in the repository's parameter
        // order, with no validation at this level.
        sendRequestWithoutLoader(
            repository.createOffer(
                amountFrom, amountTo,
                currencyFrom, currencyTo
            ), callback, errorCallback
        )
    }

    fun createTransfer(
        id: String, callback: JICommonNetworkResponse<ExchangePayOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // Paying an offer is the only request sent through sendRequest; the other three methods
        // use sendRequestWithoutLoader.
        sendRequest(repository.payOffer(id), callback, errorCallback)
    }

    fun getExchangePairs(
        callback: JICommonNetworkResponse<ExchangeRatesResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequestWithoutLoader(repository.getExchangeRates(), callback, errorCallback)
    }

    fun updateOffer(
        offerId: String,
        amountFrom: BigDecimal,
        amountTo: BigDecimal,
        currencyFrom: String,
        currencyTo: String,
        callback: JICommonNetworkResponse<ExchangeOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // The only difference from createOffer is that offerId is passed ahead of the same four
        // values.
        sendRequestWithoutLoader(
            repository.updateOffer(
                offerId, amountFrom,
                amountTo, currencyFrom, currencyTo
            ), callback, errorCallback
        )
    }

}
