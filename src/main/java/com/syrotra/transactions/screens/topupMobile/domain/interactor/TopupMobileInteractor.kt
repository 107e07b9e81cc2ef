/*
 * Forwards mobile top-up offer operations (creating an offer for a currency, updating it with
 * amount, phone and optional SKU, and paying it) to the repository. Each method then passes the
 * repository's request to the inherited sendRequestWithoutLoader together with the caller's
 * callbacks.
 */
package com.syrotra.transactions.screens.topupMobile.domain.interactor

import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.transactions.common.data.api.topupMobile.createOffer.CreateTopupMobileOfferResponse
import com.syrotra.transactions.common.data.api.topupMobile.pay.TopupMobileOfferPayResponse
import com.syrotra.transactions.common.data.api.topupMobile.updateOffer.UpdateTopupMobileOfferResponse
import com.syrotra.transactions.screens.topupMobile.data.TopupMobileRepository

import java.math.BigDecimal

/**
 * Holds no state besides the repository, so calls are independent; the caller supplies the offer
 * id when updating or paying.
 */
class TopupMobileInteractor(private val repository: TopupMobileRepository) : CommonInteractor() {

    //Create Mobile Topup Order
    fun createOffer(
        currency: String,
        callback: JICommonNetworkResponse<CreateTopupMobileOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse? = null
    ) {
        // The repository request is built first, then handed over; errorCallback stays null unless
        // the caller passes one.
        sendRequestWithoutLoader(repository.createTopupOrder(currency), callback, errorCallback)
    }

    //Pay Topup Order from offer
    fun topupOrderPay(
        offerId: String,
        phone: String,
        callback: JICommonNetworkResponse<TopupMobileOfferPayResponse>,
        errorCallback: JICommonNetworkErrorResponse? = null
    ) {
        // Offer id and phone are forwarded unchanged.
        sendRequestWithoutLoader(repository.topupOrderPay(offerId, phone), callback, errorCallback)
    }

    //Update Mobile Topup Order
    fun updateOffer(
        amount: BigDecimal,
        currency: String,
        offerId: String,
        phone: String,
        skuId: String? = null,
        callback: JICommonNetworkResponse<UpdateTopupMobileOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse? = null
    ) {
        // A skuId left at its null default is forwarded as null.
        sendRequestWithoutLoader(
            repository.updateTopupOrder(
                amount,
                currency,
                offerId,
                phone,
                skuId
            ), callback, errorCallback
        )
    }
}
