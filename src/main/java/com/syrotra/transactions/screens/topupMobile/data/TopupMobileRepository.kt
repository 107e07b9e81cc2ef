/*
 * Builds request objects for the mobile top-up API and returns the API's Observables for creating,
 * updating and paying an offer. No state is kept beyond api. The offer id used by the update and
 * pay calls is passed in by the caller on every call.
 */
package com.syrotra.transactions.screens.topupMobile.data

import com.syrotra.common.data.repo.CommonRepository
import com.syrotra.transactions.common.data.api.topupMobile.TopUpMobileApiInterfaces
import com.syrotra.transactions.common.data.api.topupMobile.createOffer.CreateTopupMobileOfferRequest
import com.syrotra.transactions.common.data.api.topupMobile.createOffer.CreateTopupMobileOfferResponse
import com.syrotra.transactions.common.data.api.topupMobile.pay.TopupMobileOfferPayRequest
import com.syrotra.transactions.common.data.api.topupMobile.pay.TopupMobileOfferPayResponse
import com.syrotra.transactions.common.data.api.topupMobile.updateOffer.UpdateTopupMobileOfferRequest
import com.syrotra.transactions.common.data.api.topupMobile.updateOffer.UpdateTopupMobileOfferResponse
import java.math.BigDecimal
import io.reactivex.Observable

/**
 * Every method packs its arguments into a request object and returns the api call's Observable as is,
 * with no mapping or error handling here.
 */
class TopupMobileRepository(val api: TopUpMobileApiInterfaces) : CommonRepository() {

    /**
     * Only the currency is sent. The response carries an offerId, read in CreateTopupOrderEntity,
     * which is the value the other two methods take as offerId.
     */
    fun createTopupOrder(currency: String): Observable<CreateTopupMobileOfferResponse> = api.createTopupMobileOrder(
        CreateTopupMobileOfferRequest(
            currency = currency
        )
    )

    fun topupOrderPay(offerId: String, phone: String): Observable<TopupMobileOfferPayResponse> =
        api.topupMobileOrderPay(
            TopupMobileOfferPayRequest(
                offerId = offerId,
                phone = phone
            )
        )

    /**
     * skuId may be left out and is then sent as null. amount, currency, offerId and phone are
     * passed through unchanged.
     */
    fun updateTopupOrder(
            amount: BigDecimal, currency: String, offerId: String, phone: String, skuId: String? = null
    ): Observable<UpdateTopupMobileOfferResponse> = api.topupMobileOrder(
        UpdateTopupMobileOfferRequest(
            amount = amount,
            currency = currency,
            offerId = offerId,
            phone = phone,
            skuId = skuId
        )
    )
}
