/*
 * Fetches a card payment offer for a request id and currency. The repository builds the call, and
 * the inherited sendRequest receives it together with the success and error callbacks. The
 * interactor holds no state of its own.
 */
package com.syrotra.cards.screens.orderCard.payment.domain.interactor

import com.syrotra.cards.data.api.dto.CardPaymentOfferResponse
import com.syrotra.cards.screens.orderCard.payment.data.WallettoPaymentRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class CardPaymentOfferInteractor(
    private val repository: WallettoPaymentRepository,
) : CommonInteractor() {
    fun getCardOffer(
        requestId: String?,
        currency: String?,
        callback: JICommonNetworkResponse<CardPaymentOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse,
    ) {
        // The nullable request id and currency reach the repository unchanged.
        sendRequest(repository.getWallettoCardOffer(requestId, currency), callback, errorCallback)
    }
}
