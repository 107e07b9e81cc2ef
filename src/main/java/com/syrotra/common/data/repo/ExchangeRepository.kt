/*
 * Forwards currency exchange calls straight to the API with no caching: creating or updating an
 * offer, paying it, and fetching rates.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.exchange.ApiExchangeInInterfaces
import com.syrotra.common.data.api.exchange.offer.ExchangeOfferRequest
import com.syrotra.common.data.api.exchange.offer.ExchangeOfferResponse
import com.syrotra.common.data.api.exchange.pay.ExchangePayOfferResponse
import com.syrotra.common.data.api.exchange.rates.ExchangeRatesResponse
import io.reactivex.Observable
import java.math.BigDecimal

class ExchangeRepository(private val api: ApiExchangeInInterfaces) : CommonRepository() {

    /**
     * createOffer and updateOffer build the same request; a new offer has a null id, while an
     * update carries offerId.
     */
    fun createOffer(amountFrom: BigDecimal,
                    amountTo: BigDecimal,
                    currencyFrom: String,
                    currencyTo: String)
            : Observable<ExchangeOfferResponse> =
            api.createOffer(ExchangeOfferRequest(
                    null,
                    amountFrom,
                    amountTo,
                    currencyFrom,
                    currencyTo))


    fun updateOffer(offerId: String,
                    amountFrom: BigDecimal,
                    amountTo: BigDecimal,
                    currencyFrom: String,
                    currencyTo: String)
            : Observable<ExchangeOfferResponse> =
            api.updateOffer(ExchangeOfferRequest(
                    offerId,
                    amountFrom,
                    amountTo,
                    currencyFrom,
                    currencyTo))

    fun payOffer(offerId: String): Observable<ExchangePayOfferResponse> =
            api.payOffer(offerId)

    /**
     * Each subscription calls the API, and nothing is stored.
     */
    fun getExchangeRates(): Observable<ExchangeRatesResponse> =
            api.getRates()
}
