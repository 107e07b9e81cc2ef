/*
 * Forwards virtual-card requests to the repository, keyed by card id, and runs each one through
 * the inherited sendRequest with the caller's success and error callbacks. The details call
 * delivers a typed CardDetailsResponse callback, where the Kokard interactor uses a mapping lambda
 * instead, and every call here needs the card id.
 */
package com.syrotra.cards.screens.details.domain.interactor

import com.syrotra.cards.data.api.dto.CardDetailsRequest
import com.syrotra.cards.screens.details.data.VirtualCardDetailsRepository
import com.syrotra.cards.screens.loadCard.domain.dto.CardDetailsResponse
import com.syrotra.cards.screens.loadCard.domain.dto.CardNumberAndCardholderResponse
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class VirtualCardDetailsInteractor(
    private val repository: VirtualCardDetailsRepository
) : CommonInteractor() {

    fun getCardDetails(
        cardId: String, request: CardDetailsRequest,
        callback: JICommonNetworkResponse<CardDetailsResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(repository.getVirtualCardDetails(cardId, request), callback, errorCallback)
    }

    /**
     * The error callback defaults to null, so a caller such as the view model's onSetup can pass
     * only a success callback.
     */
    fun getCardNumberAndCardholder(
        cardId: String,
        callback: JICommonNetworkResponse<CardNumberAndCardholderResponse>,
        errorCallback: JICommonNetworkErrorResponse? = null
    ) {
        sendRequest(repository.getCardNumberAndCardholder(cardId), callback, errorCallback)
    }

    fun getConfirmCode(
        cardId: String,
        callback: JICommonNetworkResponse<Unit>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(repository.getVirtualCardDetailsConfirmCode(cardId), callback, errorCallback)
    }

}
