/*
 * Applies a promo code to a card payment offer. The repository builds the call from the request
 * id, currency and code. The inherited sendRequest then gets that call together with both the
 * success and error callbacks.
 */
package com.syrotra.cards.screens.orderCard.payment.domain.interactor

import com.syrotra.cards.data.api.dto.CardPaymentOfferResponse
import com.syrotra.cards.screens.orderCard.payment.data.CardPaymentOfferPromoRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class CardPaymentOfferPromoInteractor(
    private val repository: CardPaymentOfferPromoRepository,
) : CommonInteractor() {
    fun applyPromoCode(
        requestId: String?,
        currency: String?,
        promoCode: String?,
        callback: JICommonNetworkResponse<CardPaymentOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse,
    ) {
        // All three nullable arguments go to the repository as given, with no checks in this
        // layer.
        sendRequest(repository.applyPromoCode(requestId, currency, promoCode), callback, errorCallback)
    }
}
