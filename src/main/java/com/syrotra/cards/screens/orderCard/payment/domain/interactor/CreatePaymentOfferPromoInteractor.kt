/*
 * Creates a card payment offer with a promo code already applied. It passes the repository call
 * built from the request id, currency and code to the inherited sendRequest.
 */
package com.syrotra.cards.screens.orderCard.payment.domain.interactor

import com.syrotra.cards.data.api.dto.CardPaymentOfferResponse
import com.syrotra.cards.screens.orderCard.payment.data.CardPaymentOfferPromoRepository
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class CreatePaymentOfferPromoInteractor(
    private val repository: CardPaymentOfferPromoRepository,
) : CommonInteractor() {

    fun createCardPaymentOfferWithPromo(
        requestId: String?,
        currency: String?,
        promo: String?,
        callback: JICommonNetworkResponse<CardPaymentOfferResponse>,
    ) {
        // Uses the sendRequest form that takes no error callback, so this class supplies no
        // failure handler of its own.
        sendRequest(repository.createOfferWithPromoCode(requestId, currency, promo), callback)
    }
}
