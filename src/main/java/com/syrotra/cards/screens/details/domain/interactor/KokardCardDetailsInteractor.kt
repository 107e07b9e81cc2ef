/*
 * Forwards card-details requests for Kokard cards from the view model to the repository and runs
 * each one through the inherited sendRequest. The details call hands its success lambda to the
 * repository call itself and gives sendRequest null as its success callback, so results reach the
 * caller only through that lambda.
 */
package com.syrotra.cards.screens.details.domain.interactor

import com.syrotra.cards.data.api.dto.CardDetailsRequest
import com.syrotra.cards.screens.details.data.KokardCardDetailsRepository
import com.syrotra.cards.screens.loadCard.domain.dto.CardDetailsResponse
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class KokardCardDetailsInteractor(
    private val repository: KokardCardDetailsRepository
) : CommonInteractor() {

    fun getCardDetails(
        request: CardDetailsRequest,
        map: (CardDetailsResponse) -> Unit,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(repository.getCardDetails(request, map), null, errorCallback)
    }

    fun getConfirmCode(callback: JICommonNetworkResponse<Unit>) {
        sendRequest(repository.getCardDetailsCode(), callback)
    }

}
